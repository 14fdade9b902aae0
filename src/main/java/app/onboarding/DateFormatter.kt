package app.onboarding

import java.time.LocalDate

/** Передаёт в колбэк выбранную дату в формате yyyy-MM-dd (режим 0) или строку как есть. */
class DateFormatter(val mode: Int, val onSelected: (String) -> Unit) : (Any?) -> Unit {
    override operator fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a LocalDate and throws on anything else. The year is zero-padded
                // to four digits, and the month and day to two.
                val d = p0 as LocalDate
                onSelected(String.format("%04d-%02d-%02d", d.year, d.monthValue, d.dayOfMonth))
            }
            else -> {
                // Any other mode requires a String and passes it through unchanged.
                val text = p0 as String
                onSelected(text)
            }
        }
    }
}
