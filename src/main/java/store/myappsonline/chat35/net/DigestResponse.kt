package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/** Сводка: лайки, матчи, непрочитанные и совет. */
data class DigestResponse(
    val ok: Boolean = false,
    val likes: Int = 0,
    val matches: Int = 0,
    val unread: Int = 0,
    val plan: String = "free",
    val advice: ThoughtDto? = null,
    @SerializedName("swipes_today") val swipesToday: Int = 0,
    @SerializedName("swipes_finished") val swipesFinished: Boolean = false,
    @SerializedName("is_real_woman") val isRealWoman: Boolean = false,
    @SerializedName("female_greeting_remaining") val flirtRemaining: Int = 0,
    val error: String? = null,
)
