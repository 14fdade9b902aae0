/*
 * Waits 1150 ms, then passes "like" to callback. invoke only calls run, and the secondary
 * constructor casts an untyped callback and ignores the continuation. Cancelling the scope during
 * the delay means callback never runs.
 */
package app.chat.ui

import kotlinx.coroutines.delay

class LikeDelayAction(
    val callback: (String) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form LikeDislikeAction launches: new LikeDelayAction(callback, null).
    @Suppress("UNCHECKED_CAST")
    constructor(callback: Function1<Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>?) : this(callback as (String) -> Unit)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(1150)
        callback("like")
    }
}
