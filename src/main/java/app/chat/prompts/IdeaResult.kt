/*
 * Immutable record of key, emoji, title, text and tag; equality compares all five.
 */
package app.chat.prompts

data class IdeaResult(val key: String, val emoji: String, val title: String, val text: String, val tag: String)
