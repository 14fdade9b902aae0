package prompts

// Minimal stand-ins (to be taken over by their owners, the date-idea and quiz screens) for the names
// that DefaultValues reads when it makes those screens' first states.

/** The date type a fresh date-idea pick starts with. */
enum class DateType { COFFEE }

/** The mood a fresh date-idea pick starts with. */
enum class Mood { CALM }

/** The quiz questions; DefaultValues makes one empty answer for each. */
object Questions {
    @JvmField
    val ITEMS: List<String> = emptyList()
}
