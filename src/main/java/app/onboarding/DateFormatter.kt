package app.onboarding

import java.time.LocalDate

/** Передаёт в колбэк выбранную дату в формате yyyy-MM-dd (режим 0) или строку как есть. */
class DateFormatter(val mode: Int, val onSelected: (String) -> Unit) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a LocalDate and throws on anything else. The year is zero-padded
                // to four digits, and the month and day to two.
                val date = arg as LocalDate
                onSelected(String.format("%04d-%02d-%02d", date.year, date.monthValue, date.dayOfMonth))
            }
            else -> {
                // Any other mode requires a String and passes it through unchanged.
                val text = arg as String
                onSelected(text)
            }
        }
    }
}
