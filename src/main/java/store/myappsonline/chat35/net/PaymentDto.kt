/*
 * One payment record from JSON; amount is a Double and created_at stays a raw string.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    val id: Int,
    val amount: Double,
    val currency: String,
    val status: String,
    val gateway: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("plan_type") val planType: String?
)
