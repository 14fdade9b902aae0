/*
 * Holds an optional paywall notice; all four fields are nullable and default to null.
 */
package store.myappsonline.chat35.net

data class PaywallDto(
    val type: String? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null
)
