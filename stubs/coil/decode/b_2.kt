// Stand-in for a minified project lambda that R8 put under coil.decode: kind 10 is the talk deck's
// «Следующий вопрос» (the next question, wrapping to the first); kind 6 { callback(value) }, the bar's tab click.
package coil.decode

import androidx.compose.runtime.MutableState

class b_2(private val kind: Int, private val target: Any?, private val value: Any?) : N2.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind != 10) return (target as (Any?) -> Any?).invoke(value)
        val index = value as MutableState<Any?>
        index.value = ((index.value as Int) + 1) % (target as app.quiz.QuestionSet).questions.size
        return Unit
    }
}
