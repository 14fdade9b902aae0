package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls the dislike action after a short delay.
 */
internal class DislikeAfterDelay(
    private val onAction: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form ReactionHandler launches: new DislikeAfterDelay(action, null).
    @Suppress("UNCHECKED_CAST")
    constructor(onAction: Function1<*, *>, continuation: kotlin.coroutines.Continuation<*>?) : this(onAction as (String) -> Unit)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling within 720 ms means "dislike" is never sent. This wait is shorter than the
        // 1150 ms before a like.
        delay(720)
        onAction.invoke("dislike")
    }
}
