package prompts

// The names that DefaultValues reads when it makes the first states of the date-idea and quiz
// screens.

/** The date type a fresh date-idea pick starts with. */
enum class DateType { COFFEE }

/** The mood a fresh date-idea pick starts with. */
enum class Mood { CALM }

/** The quiz questions; DefaultValues makes one empty answer for each. */
object Questions {
    @JvmField
    val ITEMS: List<String> = emptyList()
}
