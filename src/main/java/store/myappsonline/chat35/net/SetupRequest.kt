/*
 * JSON body for setup; SerializedName maps the camelCase fields to snake_case keys, and the rest
 * keep their names.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class SetupRequest(
    val gender: String,
    @SerializedName("birth_date") val birthDate: String,
    val bio: String,
    val region: String,
    @SerializedName("partner_min_age") val partnerMinAge: Int,
    @SerializedName("partner_max_age") val partnerMaxAge: Int,
)
