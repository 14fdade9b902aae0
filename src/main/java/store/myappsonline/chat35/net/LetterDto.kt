/*
 * Holds one letter from sender to receiver, mapping snake_case keys such as sender_id to
 * camelCase, while sentAt stays an unparsed string.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class LetterDto(
    @SerializedName("id") val id: Int,
    @SerializedName("sender_id") val senderId: Int,
    @SerializedName("receiver_id") val receiverId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("sent_at") val sentAt: String
)
