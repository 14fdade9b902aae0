/*
 * Groups an emoji, a story text and a question text as one value.
 */
package app.chat.prompts

internal data class EnvelopeNote(val emoji: String, val story: String, val question: String)
