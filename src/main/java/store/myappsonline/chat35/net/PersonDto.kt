/*
 * One profile entry in PeopleResponse; the JSON key is_online fills isOnline.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class PersonDto(
    val id: Int,
    val name: String,
    val age: Int,
    val bio: String?,
    val region: String?,
    val avatar: String?,
    @SerializedName("is_online") val isOnline: Boolean
)
