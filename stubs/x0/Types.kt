// Stand-ins for the function types of androidx.compose.ui.node.ComposeUiNode's factory (i_2) and
// setters (h_2).
package x0

typealias i_2 = Function0<*>

typealias h_2 = Function2<*, *, *>
