/*
 * Member profile that Gson parses from snake_case JSON.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/**
 * Not every field has a default, so there is no no-argument constructor and these defaults help
 * Kotlin callers only.
 */
data class MemberDto(
    val id: Int,
    val name: String,
    val avatar: String?,
    val plan: String,
    val gender: String = "other",
    @SerializedName("is_real_woman") val isRealWoman: Boolean = false,
    val region: String? = null,
    @SerializedName("onboarding_complete") val onboardingComplete: Boolean
)
