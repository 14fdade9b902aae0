package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class TimelineResponse(
    val status: String = "",
    @SerializedName("views_today") val viewsToday: Int = 0,
    val rating: String = "0.0",
    val matches: Int = 0,
    val likes: Int = 0,
    val activities: List<TimelineItem> = emptyList(),
    @SerializedName("has_new") val hasNew: Boolean = false,
    @SerializedName("unread_total") val unreadTotal: Int = 0
)
