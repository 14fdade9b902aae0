/*
 * Gson reads the feedback reply, where status may be null and error and message default to null.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null
)
