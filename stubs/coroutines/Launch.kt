// Stand-in for kotlinx.coroutines' launch in its $default form (BuildersKt.launch$default) under the name
// coroutines.launchCoroutine: a null context or start (masked by bits 1 and 2) takes the default.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    X2.y_2.clayv(scope, context, start, block, mask)
