/*
 * Carries the greeting text, which Gson writes under the key greeting.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FlirtRequest(
    @SerializedName("greeting")
    val greeting: String
)
