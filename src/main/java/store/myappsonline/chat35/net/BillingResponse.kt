package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/** Ответ по подписке: состояние подписки, история платежей и ссылка на оплату. */
data class BillingResponse(
    val ok: Boolean,
    val subscription: SubscriptionDto?,
    val payments: List<PaymentDto> = emptyList(),
    @SerializedName("checkout_url") val checkoutUrl: String,
    val error: String? = null,
)
