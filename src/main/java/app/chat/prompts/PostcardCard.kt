/*
 * Groups an emoji, a caption and a note; data-class equality compares all three.
 */
package app.chat.prompts

internal data class PostcardCard(val emoji: String, val caption: String, val note: String)
