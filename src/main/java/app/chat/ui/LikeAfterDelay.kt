package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls the like action after a short delay.
 */
private class LikeAfterDelay(
    private val onAction: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, so cancelling the coroutine within 1150 ms means "like" is
        // never sent.
        delay(1150)
        onAction.invoke("like")
    }
}
