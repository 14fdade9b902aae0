/*
 * Reports a status, plus whether the partner is typing and is online; both flags default to false.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class ThreadStateResponse(
    val status: String,
    @SerializedName("is_typing") val isTyping: Boolean = false,
    @SerializedName("partner_online") val partnerOnline: Boolean = false
)
