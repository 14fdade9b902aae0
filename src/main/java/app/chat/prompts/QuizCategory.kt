package app.chat.prompts

/** The categories of the quiz catalog; ALL shows every quiz. */
enum class QuizCategory {
    ALL,
    DATES,
    TALK,
    SELF,
    ;

    /** The chip title, chosen through the category's slot in QuizCategoryMappings. */
    val title: String
        get() = when (QuizCategoryMappings.`$EnumSwitchMapping$0`[ordinal]) {
            1 -> "Свидания"
            2 -> "Общение"
            3 -> "О себе"
            else -> "Все"
        }
}

/** An entry of the quiz catalog: a question quiz (QuizScenario) or a step builder (ManifestSteps). */
typealias PromptData = ManifestBase

/**
 * A quiz of questions whose options carry a key; the result is the one whose key was picked most
 * often.
 */
class QuizScenario(
    id: String,
    title: String,
    summary: String,
    details: String,
    icon: String,
    category: QuizCategory,
    @JvmField val questions: List<IdeaQuestion>,
    @JvmField val results: List<IdeaResult>,
) : ManifestBase(id, title, summary, details, icon, category)

/** The text of the date-idea builder before anything is assembled. */
object DateContent {
    @JvmStatic
    fun defaultValue(): String = ""
}
