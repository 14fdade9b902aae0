package app.chat.ui

/** Puts [value] into the step state: 1 is the answer editor («Изменить ответы»). */
class IntStateAction(private val state: N.d0_2, private val value: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.intValue = value
        return Unit
    }
}
