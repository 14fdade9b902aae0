package store.myappsonline.chat35.net

/** Ответ с аватаром пользователя или ошибкой. */
data class AvatarResponse(
    val ok: Boolean,
    val avatar: String?,
    val error: String?,
)
