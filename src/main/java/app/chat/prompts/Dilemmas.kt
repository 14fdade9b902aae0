package app.chat.prompts

/** One A/B dilemma: option A counts toward [trait], option B against it. */
data class Dilemma(val question: String, val optionA: String, val optionB: String, val trait: Trait) {
    /** The trait a dilemma scores; its name is the word that goes into the summary. */
    data class Trait(val name: String)
}

private val romantic = Dilemma.Trait("Романтик")
private val adventurer = Dilemma.Trait("Авантюрист")
private val homebody = Dilemma.Trait("Домосед")
private val talker = Dilemma.Trait("Собеседник")
private val planner = Dilemma.Trait("Планировщик")

/** The dilemmas of one pass, in the order they are asked. */
fun createDilemmas(): List<Dilemma> = listOf(
    Dilemma("Первое свидание — это…", "Ужин при свечах", "Пицца и кино", romantic),
    Dilemma("Выходные без планов:", "Поехать туда, где ещё не были", "Остаться в любимом городе", adventurer),
    Dilemma("Идеальный вечер:", "Плед, чай и сериал", "Концерт до полуночи", homebody),
    Dilemma("На свидании важнее…", "Разговор обо всём", "Общее дело или игра", talker),
    Dilemma("Отпуск вдвоём:", "Маршрут расписан заранее", "Билеты в последний момент", planner),
    Dilemma("Знак внимания:", "Цветы без повода", "Смешной мем в нужный момент", romantic),
    Dilemma("Новое хобби вместе:", "Прыжок с парашютом", "Кулинарные курсы", adventurer),
    Dilemma("Поздний вечер:", "Готовить ужин дома", "Искать новое место в городе", homebody),
)
