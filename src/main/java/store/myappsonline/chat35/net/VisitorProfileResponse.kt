package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys are renamed here: full_name becomes name, and profile_picture_url becomes avatar.
 */
data class VisitorProfileResponse(
    val status: String = "",
    @SerializedName("full_name")          val name: String? = null,
    val age: Int = 25,
    val bio: String? = null,
    @SerializedName("profile_picture_url") val avatar: String? = null,
    @SerializedName("is_online")          val isOnline: Boolean = false
)
