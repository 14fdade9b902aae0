/*
 * Hero profile data whose fields all default; Gson maps is_online and had_chats to isOnline and
 * hadChats.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class VelriliaHeroDto(
    val id: Int = 0,
    val name: String = "",
    val avatar: String? = null,
    val age: Int? = null,
    @SerializedName("is_online") val isOnline: Boolean = true,
    @SerializedName("had_chats") val hadChats: Boolean = false
)
