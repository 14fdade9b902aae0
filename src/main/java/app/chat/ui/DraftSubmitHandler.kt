package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.ui.ChatTab as ChatUiState

class DraftSubmitHandler(private val state: MutableState<String>, private val replyState: MutableState<Int?>, private val editingState: MutableState<Int?>, private val error: MutableState<ChatUiState>) : (Int, String) -> Unit {
    override fun invoke(id: Int, text: String) {
        val trimmed = text.limit(maxLength = 500)
        state.value = trimmed
        // Reply and editing targets both take the same id before the state switches to MESSAGES.
        replyState.value = id
        editingState.value = id
        error.value = ChatUiState.MESSAGES
    }
}
