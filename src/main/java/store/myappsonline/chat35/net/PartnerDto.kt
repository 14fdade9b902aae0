/*
 * Partner summary from JSON; full_name maps to name, and age and online status may be absent.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class PartnerDto(
    val id: Int,
    @SerializedName("full_name") val name: String,
    @SerializedName("profile_picture_url") val avatar: String?,
    val age: Int? = null,
    @SerializedName("is_online") val isOnline: Boolean? = null
)
