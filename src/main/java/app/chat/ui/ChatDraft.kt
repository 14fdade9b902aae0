package app.chat.ui

/** The tab state as DraftSubmitHandler names it. */
typealias ChatUiState = ChatTab

/** At most [maxLength] characters of this text. */
fun String.limit(maxLength: Int): String = take(maxLength)
