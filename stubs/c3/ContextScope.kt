// Stand-in for kotlinx.coroutines' ContextScope (internal), the coroutine scope that rememberCoroutineScope()
// gives, under the name c3.ContextScope: a CoroutineScope handing everything on to the real scope it wraps.
package c3

import kotlinx.coroutines.CoroutineScope

class ContextScope(scope: CoroutineScope) : CoroutineScope by scope
