// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name.
package v0

typealias H = androidx.compose.ui.layout.MeasurePolicy
