/*
 * One message piece: optional text, optional image URL and a blurred flag.
 */
package app.chat.ui

internal
data class MessageSegment(
    val text: String?,
    val imageUrl: String?,
    val blurred: Boolean
)
