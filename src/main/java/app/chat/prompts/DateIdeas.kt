package app.chat.prompts

/** How much a date idea costs. */
enum class BudgetState(val label: String) {
    FREE("Бесплатно"),
    LOW("Недорого"),
    HIGH("С размахом"),
}

/** The mood of a date idea. */
enum class DateMood(val label: String) {
    CALM("Спокойно"),
    ACTIVE("Активно"),
    ROMANTIC("Романтично"),
}

/** The names the source roulette screen uses. */
typealias Budget = BudgetState
typealias Mood = DateMood

/** The ideas of the date roulette: at least one for every budget and mood. */
val dateIdeas: List<DateIdea> = listOf(
    DateIdea("Прогулка по набережной", "Термос с чаем и разговоры до заката", BudgetState.FREE, DateMood.CALM),
    DateIdea("Звёзды на крыше", "Плед, приложение-карта неба и тишина", BudgetState.FREE, DateMood.ROMANTIC),
    DateIdea("Велопрогулка по парку", "Маршрут выбирает тот, кто первым увидит белку", BudgetState.FREE, DateMood.ACTIVE),
    DateIdea("Кофе и книжный", "Выберите друг другу по книге за десять минут", BudgetState.LOW, DateMood.CALM),
    DateIdea("Пикник на закате", "Любимые булочки, ягоды и музыка из колонки", BudgetState.LOW, DateMood.ROMANTIC),
    DateIdea("Каток или боулинг", "Проигравший угощает какао", BudgetState.LOW, DateMood.ACTIVE),
    DateIdea("Спектакль в камерном театре", "А после — обсудить его за десертом", BudgetState.HIGH, DateMood.CALM),
    DateIdea("Ужин на крыше ресторана", "Вид на город и никаких телефонов", BudgetState.HIGH, DateMood.ROMANTIC),
    DateIdea("Картинг и квест", "Адреналин, командная игра и общий трофей", BudgetState.HIGH, DateMood.ACTIVE),
)
