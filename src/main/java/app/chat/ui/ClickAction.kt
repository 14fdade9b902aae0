// A click handler: kind 10 is the talk deck's «Следующий вопрос» (the next question, wrapping to the
// first); kind 6 { callback(value) }, the bar's tab click.
package app.chat.ui

class ClickAction(private val kind: Int, private val target: Any?, private val value: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind != 10) return (target as (Any?) -> Any?).invoke(value)
        val index = value as androidx.compose.runtime.MutableState<Any?>
        index.value = ((index.value as Int) + 1) % (target as app.quiz.QuestionSet).questions.size
        return Unit
    }
}
