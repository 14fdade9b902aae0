// Stand-in for androidx.compose.runtime.CompositionLocalMap under its minified name.
package N

typealias q0_2 = androidx.compose.runtime.CompositionLocalMap
