package app.chat.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient

/**
 * One thread_state.php poll for [ThreadPollingTask]: the partner's typing and online flags, both
 * false when the request fails (as in [ThreadStatePoller]).
 */
internal suspend fun pollThreadState(chatId: Int, typingState: MutableState<Boolean>, onlineState: MutableState<Boolean>) {
    val resp = runCatching {
        ServiceClient.api.threadState(
            "https://service.example/svc/v1/thread_state.php?chat_id=$chatId&last_msg_id=0&t=${System.currentTimeMillis()}",
        ).body()
    }.getOrNull()
    typingState.value = resp?.isTyping == true
    onlineState.value = resp?.partnerOnline == true
}
