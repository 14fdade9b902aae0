package app.chat.common

import androidx.compose.runtime.MutableState

/**
 * The callbacks that ProfileSectionContent caches for its text [state]: kinds 10 («Имя») and 11
 * («О себе») put the new text into the state.
 */
class StateCallback(private val kind: Int, private val state: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? = when (kind) {
        10, 11 -> { state.value = text; Unit }
        else -> throw IllegalArgumentException("StateCallback kind $kind")
    }
}

/**
 * The actions that ProfileSectionContent caches for its [state]: kind 17 («Удалить анкету») opens the dialog;
 * kind 1 (a quiz's «Отправить в чат», as app.quiz.StateAction) asks for the chat picker.
 */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1, 17 -> { state.value = true; Unit }
        else -> throw IllegalArgumentException("StateAction kind $kind")
    }
}
