package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls the like action after a short delay.
 */
internal class LikeAfterDelay(
    private val onAction: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form ReactionHandler launches: new LikeAfterDelay(action, null).
    @Suppress("UNCHECKED_CAST")
    constructor(onAction: Function1<*, *>, continuation: kotlin.coroutines.Continuation<*>?) : this(onAction as (String) -> Unit)

    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, so cancelling the coroutine within 1150 ms means "like" is
        // never sent.
        delay(1150)
        onAction.invoke("like")
    }
}
