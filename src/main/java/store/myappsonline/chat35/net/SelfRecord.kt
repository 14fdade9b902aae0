/*
 * Profile record parsed by Gson, which maps full_name, profile_picture_url and birth_date onto
 * name, avatar and birthDate.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class SelfRecord(
    val id: Int,
    @SerializedName("full_name") val name: String,
    val bio: String?,
    val region: String?,
    @SerializedName("profile_picture_url") val avatar: String?,
    val email: String,
    val gender: String,
    @SerializedName("birth_date") val birthDate: String?
)
