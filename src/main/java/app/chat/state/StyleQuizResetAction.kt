package app.chat.state

/** «Пройти ещё раз» of the style result (kind 6): no pending text, no scores, back to the first card. */
class StyleQuizResetAction(
    private val draft: N.f0_2<Any?>,
    private val counts: N.f0_2<Any?>,
    private val index: N.d0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        draft.value = null
        counts.value = emptyMap<String, Int>()
        index.intValue = 0
    }
}
