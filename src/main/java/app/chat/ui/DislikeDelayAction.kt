/*
 * Waits 520 ms, then passes "dislike" to callback. invoke only calls run. The secondary
 * constructor casts an untyped callback and ignores the continuation. If the launching scope is
 * cancelled during the delay, callback is never called.
 */
package app.chat.ui

import kotlinx.coroutines.delay

class DislikeDelayAction(
    val callback: (String) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form SwitchActionRunner launches: new DislikeDelayAction(callback, null).
    @Suppress("UNCHECKED_CAST")
    constructor(callback: Function1<Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>?) : this(callback as (String) -> Unit)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(520)
        callback("dislike")
    }
}
