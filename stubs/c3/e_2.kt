// Stand-in for the coroutine scope that rememberCoroutineScope() gives (kotlinx.coroutines' ContextScope)
// under the minified name c3.e_2: a CoroutineScope handing everything on to the real scope it wraps.
// ChatApi is the same type under the name one screen uses.
package c3

import kotlinx.coroutines.CoroutineScope

class e_2(scope: CoroutineScope) : CoroutineScope by scope

typealias ChatApi = e_2
