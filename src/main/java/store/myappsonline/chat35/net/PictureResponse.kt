/*
 * Result with an optional url; the JSON key msg_id fills messageId, which may be absent.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class PictureResponse(
    val ok: Boolean,
    val url: String?,
    @SerializedName("msg_id") val messageId: Int? = null,
    val error: String? = null
)
