package app.chat.state

/** «Выбрать другую открытку» (kind 3): clears the selection and the signature. */
class PostcardResetAction(
    private val kind: Int,
    private val selection: N.f0_2<Any?>,
    private val draft: N.f0_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        draft.value = ""
    }
}
