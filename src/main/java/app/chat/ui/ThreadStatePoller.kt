/*
 * Polls the typing and online state of one chat in an endless loop, starting immediately.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Online-статус + typing по polling `thread_state.php` каждые 2 секунды.
 */
internal class ThreadStatePoller(
    private val chatId: Int,
    private val typingState: MutableState<Boolean>,
    private val onlineState: MutableState<Boolean>,
) {
    suspend fun run() {
        while (true) {
            pollThreadState(chatId, typingState, onlineState)
            // Stops only through cancellation while waiting here, or an exception from
            // pollThreadState.
            delay(2_000)
        }
    }
}
