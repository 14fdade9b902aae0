package app.steps

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** «Собрать заново»: clears the answers and goes back to the first step. */
class RestartAction(private val answers: MutableState<Any?>, private val step: MutableIntState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        answers.value = emptyList<Any?>()
        step.intValue = 0
        return Unit
    }
}
