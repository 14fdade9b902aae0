package app.chat.ui

/** The bottom tabs of the signed-in screen. */
enum class ChatTab(val label: String) {
    DASHBOARD("Главная"),
    SEARCH("Поиск"),
    LIKES("Симпатии"),
    MESSAGES("Письма"),
    SETTINGS("Настройки"),
}
