package app.chat.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** «Пройти ещё раз» of the style result (kind 6): no pending text, no scores, back to the first card. */
class StyleQuizResetAction(
    private val draft: MutableState<Any?>,
    private val counts: MutableState<Any?>,
    private val index: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        draft.value = null
        counts.value = emptyMap<String, Int>()
        index.intValue = 0
    }
}
