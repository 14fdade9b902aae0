/*
 * Calls pollThreadState for one chat again and again, with a 12-second pause after each call.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Повторяет [pollThreadState] каждые 12 секунд.
 */
internal class ThreadPollingTask(
    private val chatId: Int,
    private val typingState: MutableState<Boolean>,
    private val onlineState: MutableState<Boolean>,
) {
    suspend fun run() {
        // The loop has no exit and stops only when cancelled or when pollThreadState throws.
        while (true) {
            pollThreadState(chatId, typingState, onlineState)
            delay(12_000)
        }
    }
}
