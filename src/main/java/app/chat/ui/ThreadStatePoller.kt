package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.ServiceClient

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
            // A failed request or empty body gives null, which resets both flags to false instead
            // of ending the loop.
            val resp = runCatching {
                // The current time in t makes each poll's URL different.
                ServiceClient.api.threadState(
                    "https://service.example/svc/v1/thread_state.php?chat_id=$chatId&last_msg_id=0&t=${System.currentTimeMillis()}",
                ).body()
            }.getOrNull()
            typingState.value = resp?.isTyping == true
            onlineState.value = resp?.partnerOnline == true
            delay(2_000)
        }
    }
}
