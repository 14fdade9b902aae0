// Stand-in for androidx.compose.foundation.layout.ColumnScope under its minified name.
package l

typealias t_2 = androidx.compose.foundation.layout.ColumnScope
