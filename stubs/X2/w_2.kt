// Stand-in for kotlinx.coroutines.CoroutineScope under the minified name X2.w_2, for Kotlin uses (Java
// names the real CoroutineScope).
package X2

typealias w_2 = kotlinx.coroutines.CoroutineScope
