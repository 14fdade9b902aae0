/*
 * Holds five optional Long values read from snake_case JSON keys through SerializedName; any key
 * that is absent leaves its field null.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class PollPolicy(
    @SerializedName("fg_ms") val fgMs: Long? = null,
    @SerializedName("bg_fresh_ms") val bgFreshMs: Long? = null,
    @SerializedName("bg_hour_ms") val bgHourMs: Long? = null,
    @SerializedName("bg_deep_ms") val bgDeepMs: Long? = null,
    @SerializedName("night_ms") val nightMs: Long? = null
)
