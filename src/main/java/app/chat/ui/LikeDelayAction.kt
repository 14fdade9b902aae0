package app.chat.ui

import kotlinx.coroutines.delay

class LikeDelayAction(
    val callback: (String) -> Unit
) {
    suspend fun run() {
        // Waits 1150 ms, longer than the 520 ms dislike path. Cancellation skips the callback.
        delay(1150)
        callback("like")
    }
}
