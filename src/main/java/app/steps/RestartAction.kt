package app.steps

/** «Собрать заново»: clears the answers and goes back to the first step. */
class RestartAction(private val answers: N.f0_2<Any?>, private val step: N.d0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        answers.value = emptyList<Any?>()
        step.intValue = 0
        return Unit
    }
}
