package app.chats

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import store.myappsonline.chat35.net.ThreadDto

/** The member's threads as the MESSAGES tab and the new-letter card read them (feed.chats). */
class ChatsState {
    var threads: List<ThreadDto> by mutableStateOf(emptyList())

    /** Letters sent from the chat this session, checked against the free daily limit. */
    val usage = mutableStateOf<Any?>(0)
}
