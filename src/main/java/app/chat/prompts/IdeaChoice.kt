/*
 * Immutable value pairing a label with a tag and a note text.
 */
package app.chat.prompts

data class IdeaChoice(val label: String, val tag: String, val note: String)
