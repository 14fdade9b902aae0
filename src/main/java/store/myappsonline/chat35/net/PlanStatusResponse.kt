/*
 * Reply with a success flag, a nullable SubscriptionDto and optional error text.
 */
package store.myappsonline.chat35.net

data class PlanStatusResponse(
    val ok: Boolean,
    val subscription: SubscriptionDto?,
    val error: String? = null
)
