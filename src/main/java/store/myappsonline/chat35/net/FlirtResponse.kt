/*
 * Gson reads the flirt send reply: ok, the sent and remaining counts, a limit_reached flag mapped
 * to limitReached, and an optional error.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FlirtResponse(
    @SerializedName("ok")
    val ok: Boolean,
    @SerializedName("sent")
    val sent: Int = 0,
    @SerializedName("remaining")
    val remaining: Int = 0,
    @SerializedName("limit_reached")
    val limitReached: Boolean = false,
    @SerializedName("error")
    val error: String? = null
)
