package app.chat.prompts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Если подсказка показана, скрывает её через 1,6 с.
 */
class FlashHintTimer(
    private val flashVisible: MutableState<Boolean>,
) {
    /**
     * If the coroutine is cancelled during the delay, the hint stays visible.
     */
    suspend fun apply() {
        if (flashVisible.value) {
            delay(1600)
            flashVisible.value = false
        }
    }
}
