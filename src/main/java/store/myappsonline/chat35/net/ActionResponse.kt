package store.myappsonline.chat35.net

/** Ответ сервера на действие пользователя. */
data class ActionResponse(
    val ok: Boolean,
    val error: String?,
    val redirect: String? = null,
    val finished: Boolean = false,
    val blocked: Boolean = false,
    val paywall: PaywallDto? = null,
)
