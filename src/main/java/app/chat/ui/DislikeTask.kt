package app.chat.ui

import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto

/**
 * Через 520 мс вызывает [onAction] с "dislike".
 */
internal class DislikeTask(
    private val onAction: (String, PersonDto) -> Unit,
    private val person: PersonDto,
) {
    suspend fun run() {
        // If the coroutine is cancelled during this wait, onAction is never called.
        delay(520)
        onAction("dislike", person)
    }
}
