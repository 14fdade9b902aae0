package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/** Розмови (dms) */
data class ThreadDto(
    @SerializedName("partner_id") val partnerId: Int,
    @SerializedName("full_name") val name: String,
    @SerializedName("profile_picture_url") val avatar: String?,
    @SerializedName("last_message") val lastMessage: String?,
    val unread: Int = 0
)
