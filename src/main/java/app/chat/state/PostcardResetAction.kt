package app.chat.state

import androidx.compose.runtime.MutableState

/** «Выбрать другую открытку» (kind 3): clears the selection and the signature. */
class PostcardResetAction(
    private val kind: Int,
    private val selection: MutableState<Any?>,
    private val draft: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        draft.value = ""
    }
}
