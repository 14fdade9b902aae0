package app.chat.prompts

import androidx.compose.runtime.MutableState
import java.util.concurrent.ScheduledExecutorService

/**
 * Reads messageState once per call, so later changes are not seen here.
 */
internal suspend fun showQuestionMessage(messageState: MutableState<String>) {
    // Reads the shared scheduler and the current message without acting on them.
    val executor: ScheduledExecutorService = MessageScheduler.executor
    val message: String = messageState.value
}
