package app.chat.prompts

/**
 * The five axes of the date-style quiz. A left swipe counts toward the low side, a right swipe
 * toward the high side; the labels name each side in the shared summary.
 */
enum class DateTheme(val lowLabel: String, val highLabel: String) {
    PACE("спокойный ритм", "живой ритм"),
    PLACE("домашний уют", "городские прогулки"),
    PLAN("всё по плану", "спонтанность"),
    COMPANY("вдвоём", "в компании"),
    DEPTH("лёгкость", "глубокие разговоры"),
}

/** The name the result screen reads the axes under. */
typealias StyleAxis = DateTheme
