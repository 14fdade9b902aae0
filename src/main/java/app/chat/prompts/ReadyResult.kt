/*
 * The successful ParlorState holding question, city, own answer and the answers list; toString
 * prints these under the Ready prefix.
 */
package app.chat.prompts

import store.myappsonline.chat35.net.ParlorAnswerDto

internal data class ReadyResult(
    val question: String?,
    val city: String?,
    val myAnswer: String?,
    val answers: List<ParlorAnswerDto>
) : ParlorState {
    override fun toString(): String =
        "Ready(question=$question, city=$city, myAnswer=$myAnswer, answers=$answers)"
}
