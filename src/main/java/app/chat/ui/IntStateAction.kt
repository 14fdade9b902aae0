package app.chat.ui

import androidx.compose.runtime.MutableIntState

/** Puts [value] into the step state: 1 is the answer editor («Изменить ответы»). */
class IntStateAction(private val state: MutableIntState, private val value: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.intValue = value
        return Unit
    }
}
