/*
 * Pairs the left and right option texts with their DateTheme axis.
 */
package app.chat.prompts

data class DilemmaCard(val axis: DateTheme, val leftOption: String, val rightOption: String)
