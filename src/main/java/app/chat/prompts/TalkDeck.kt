package app.chat.prompts

/**
 * Questions is an ordered list, and the type allows it to be empty.
 */
internal data class TalkDeck(val id: String, val emoji: String, val title: String, val note: String, val questions: List<String>) {
    /** The deck's questions as the question screen steps through them (SwitchActionRunner 7). */
    @JvmField val deck: app.quiz.QuestionSet = app.quiz.QuestionSet(questions)
}
