/*
 * One user's answer with optional profile fields; profile_picture_url maps to avatar.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class ParlorAnswerDto(
    @SerializedName("user_id") val userId: Int,
    val name: String? = null,
    val age: Int? = null,
    @SerializedName("profile_picture_url") val avatar: String? = null,
    val answer: String
)
