package app.chat.prompts

/**
 * Label paired with a key; data class equality compares both fields.
 */
data class IdeaOption(val label: String, val key: String) {
    /** The answer that a pick adds to the builder's answers (SwitchActionRunner 10). */
    @JvmField val text: String = label
}
