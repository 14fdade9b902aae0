package app.handlers

/** Sets [state] by [kind]: 20 hides the new-letter card. */
class StateUpdate(val kind: Int, val state: N.f0_2<Any?>) : N2.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            20 -> state.value = false
        }
        return A2.s_2.amber
    }
}
