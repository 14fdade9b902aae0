/*
 * Reaction request body; Gson writes targetId under the JSON key target_id.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class ReactionRequest(
    @SerializedName("target_id") val targetId: Int,
    val action: String,
    val source: String = "dashboard"
)
