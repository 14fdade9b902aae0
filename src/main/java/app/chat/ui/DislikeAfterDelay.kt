package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls the dislike action after a short delay.
 */
private class DislikeAfterDelay(
    private val onAction: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling within 720 ms means "dislike" is never sent. This wait is shorter than the
        // 1150 ms before a like.
        delay(720)
        onAction.invoke("dislike")
    }
}
