/*
 * Response envelope where profile may be absent and error defaults to null.
 */
package store.myappsonline.chat35.net

data class SelfResponse(
    val ok: Boolean,
    val profile: SelfRecord?,
    val error: String? = null
)
