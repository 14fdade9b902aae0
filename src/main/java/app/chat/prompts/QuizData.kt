package app.chat.prompts

/** The cards of the date-style swipe quiz: the left option leans to the axis' low side, the right one to its high side. */
object QuizData {
    @JvmField
    val questions: List<DilemmaCard> = listOf(
        DilemmaCard(DateTheme.PACE, "Неспешный ужин", "Танцы до утра"),
        DilemmaCard(DateTheme.PLACE, "Кино дома под пледом", "Вечерняя прогулка по центру"),
        DilemmaCard(DateTheme.PLAN, "Столик забронирован заранее", "Куда глаза глядят"),
        DilemmaCard(DateTheme.COMPANY, "Только мы вдвоём", "Вечеринка с друзьями"),
        DilemmaCard(DateTheme.DEPTH, "Шутки и лёгкий флирт", "Разговор о самом важном"),
        DilemmaCard(DateTheme.PACE, "Чай в тихой кофейне", "Аттракционы в парке"),
        DilemmaCard(DateTheme.PLACE, "Готовим ужин вместе", "Новая выставка в городе"),
        DilemmaCard(DateTheme.PLAN, "План на весь день", "Решим по дороге"),
        DilemmaCard(DateTheme.COMPANY, "Ужин на двоих", "Настолки большой компанией"),
        DilemmaCard(DateTheme.DEPTH, "Смешные истории", "Мечты и планы на жизнь"),
    )
}
