/*
 * Holds one fan record that Gson fills from JSON, mapping each annotated key to a property, so
 * full_name becomes name and profile_picture_url becomes avatar.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FanDto(
    @SerializedName("id"                   ) val id           : Int,
    @SerializedName("full_name"            ) val name         : String,
    @SerializedName("profile_picture_url"  ) val avatar       : String?,
    @SerializedName("bio"                  ) val bio          : String?,
    @SerializedName("region"               ) val region       : String?,
    @SerializedName("age"                  ) val age          : Int
)
