/*
 * Holds an emoji together with one line of text as one value.
 */
package app.chat.prompts

internal data class DilemmaTrait(val emoji: String, val line: String)
