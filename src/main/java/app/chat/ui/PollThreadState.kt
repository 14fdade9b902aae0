package app.chat.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient

/** One thread_state.php poll for [ThreadStatePoller] and [ThreadPollingTask]: the partner's typing and online flags. */
internal suspend fun pollThreadState(chatId: Int, typingState: MutableState<Boolean>, onlineState: MutableState<Boolean>) {
    // A failed request or empty body gives null, which resets both flags to false instead of
    // ending the caller's loop.
    val state = runCatching {
        // The current time in t makes each poll's URL different.
        ServiceClient.api.threadState(
            "https://service.example/svc/v1/thread_state.php?chat_id=$chatId&last_msg_id=0&t=${System.currentTimeMillis()}",
        ).body()
    }.getOrNull()
    typingState.value = state?.isTyping == true
    onlineState.value = state?.partnerOnline == true
}
