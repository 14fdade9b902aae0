/*
 * Carries a status, an unread count, an integer list of unread dialogs and an optional poll
 * policy.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class TickResponse(
    val status: String,
    val unread: Int = 0,
    @SerializedName("unread_dialogs") val unreadDialogs: List<Int> = emptyList(),
    @SerializedName("poll_policy") val pollPolicy: PollPolicy? = null
)
