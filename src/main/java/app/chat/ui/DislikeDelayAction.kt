package app.chat.ui

import kotlinx.coroutines.delay

class DislikeDelayAction(
    val callback: (String) -> Unit
) {
    suspend fun run() {
        // delay is cancellable, so cancelling during these 520 ms means "dislike" is never sent.
        delay(520)
        callback("dislike")
    }
}
