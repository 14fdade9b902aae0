package store.myappsonline.chat35.net

/**
 * Both url and error are nullable, so either may be absent from the response.
 */
data class UpgradeLinkResponse(val ok: Boolean, val url: String?, val error: String? = null)
