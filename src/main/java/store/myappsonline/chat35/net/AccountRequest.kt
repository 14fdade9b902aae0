package store.myappsonline.chat35.net

/** Запрос действия с учётной записью. */
data class AccountRequest(val action: String)
