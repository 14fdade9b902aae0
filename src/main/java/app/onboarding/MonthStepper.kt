package app.onboarding

import java.time.YearMonth

// step 0 moves to the previous month, any other value to the next one
class MonthStepper(private val onMonthChange: (YearMonth) -> Unit, private val month: YearMonth, private val step: Int) : () -> Unit {
    /**
     * Negative steps also move forward, and each call moves exactly one month.
     */
    override fun invoke() = onMonthChange(if (step == 0) month.minusMonths(1L) else month.plusMonths(1L))
}
