/*
 * Carries the chosen feedback options, sent as the JSON array selected.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("selected") val selected: List<String>
)
