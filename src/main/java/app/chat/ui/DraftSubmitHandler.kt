/*
 * Loads a message into the compose box. It keeps at most 500 characters, so a 600-character text
 * keeps its first 500. It marks the id as both the reply and the edit target, then switches to the
 * messages tab.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

class DraftSubmitHandler(private val draft: MutableState<String>, private val replyState: MutableState<Int?>, private val editingState: MutableState<Int?>, private val tab: MutableState<ChatTab>) : (Int, String) -> Unit {
    override fun invoke(id: Int, text: String) {
        val trimmed = text.take(n = 500)
        draft.value = trimmed
        replyState.value = id
        editingState.value = id
        tab.value = ChatTab.MESSAGES
    }
}
