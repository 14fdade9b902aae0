package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

// Requests
data class SignupRequest(
    val name: String,
    val email: String,
    val password: String,
    @SerializedName("terms_accepted") val termsAccepted: Boolean
)
