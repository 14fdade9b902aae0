/*
 * Carries a letter's text and its target chat, sent as text and chat_id.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class LetterRequest(
    @SerializedName("text") val text: String,
    @SerializedName("chat_id") val chatId: Int
)
