package app.handlers

import androidx.compose.runtime.MutableState

/** Sets [state] by [kind]: 20 hides the new-letter card; 26 (the talk deck's «Отправить в чат») asks for the chat picker. */
class StateUpdate(val kind: Int, val state: MutableState<Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            20 -> state.value = false
            26 -> state.value = true
        }
        return Unit
    }
}
