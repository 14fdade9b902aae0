package app.chat.prompts

/**
 * Label paired with a key; data class equality compares both fields.
 */
data class IdeaOption(val label: String, val key: String)
