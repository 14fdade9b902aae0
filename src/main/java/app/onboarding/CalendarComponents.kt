/*
 * Draws a month-grid date picker in Compose: a header with previous/next steppers around the month
 * name and year, a row of weekday labels, and a grid of day cells. The caller holds both the
 * selected date and the shown month; the view only reports taps through onSelect and steps through
 * onMonthChange, and shows new values when the caller passes them back. Stepping is bounded from
 * January 1930 to the current month, and days after today cannot be tapped. The functions at the
 * end expose the same composables under other JVM names.
 */
@file:JvmName("CalendarComponents")

package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronLeft
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import N.m_2
import N.q
import N.restartable
import app.theme.AccentColor
import app.theme.AccentGradient
import app.theme.BodyFontFamily
import app.theme.DisplayFontFamily
import app.theme.TextPrimary
import app.theme.TextSecondary
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Seven column labels whose order must match the Monday-first offset used to lay out the grid.
 */
val weekdays = listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс")

@Composable
fun StepperButton(icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    // Clip and background come before clickable, so the tap ripple fills the whole 36dp circle;
    // the padding after them only insets the icon. A disabled button ignores taps.
    Box(
        modifier = Modifier.size(36.dp).clip(CircleShape).background(
            TextPrimary.copy(alpha = 0.06f)
        ).clickable(enabled) { onClick() }.padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        // With no content description, screen readers get no label for the arrow.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (enabled) TextPrimary else TextSecondary.copy(alpha = 0.3f)
        )
    }
}

@Composable
fun CalendarView(date: LocalDate?, month: YearMonth, onSelect: (LocalDate) -> Unit, onMonthChange: (YearMonth) -> Unit, modifier: Modifier = Modifier) {
    // Remembered, so today stays fixed across recompositions for as long as this composable stays
    // in the composition.
    val today = remember { LocalDate.now() }
    // Recomputed on every composition; only the steppers check it, and a month passed in from
    // outside is not clamped.
    val minMonth = YearMonth.of(1930, 1)
    // Forward stepping stops at the month containing today.
    val maxMonth = YearMonth.now()

    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Enabled only while month is after January 1930, so that is the earliest month
            // reachable by stepping.
            StepperButton(Icons.Outlined.ChevronLeft, month > minMonth) { onMonthChange(month.minusMonths(1)) }
            val rawName = month.month.getDisplayName(TextStyle.FULL, Locale("ru"))
            // Uppercases only the first character and keeps the rest; the guard keeps rawName[0]
            // from throwing on an empty name.
            val name = if (rawName.isNotEmpty()) rawName[0].uppercase() + rawName.substring(1) else rawName
            // Weight 1 gives the title all the width between the two 36dp buttons, so it stays
            // centred.
            Text(
                "$name ${month.year}",
                modifier = Modifier.weight(1f),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = DisplayFontFamily,
                textAlign = TextAlign.Center,
            )
            // Disabled once month reaches the current month.
            StepperButton(Icons.Outlined.ChevronRight, month < maxMonth) { onMonthChange(month.plusMonths(1)) }
        }

        Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp)) {
            // Each label takes weight 1, like each day cell, so labels sit over their columns.
            weekdays.forEach { day ->
                Text(
                    day,
                    modifier = Modifier.weight(1f),
                    color = TextSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = BodyFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Column(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            val firstDayOfMonth = month.atDay(1)
            // Accounts for leap years: February 2024 gives 29.
            val daysInMonth = month.lengthOfMonth()
            // Weeks start on Monday, so leading nulls fill the days before the 1st
            val dayOffset = firstDayOfMonth.dayOfWeek.value - 1

            // For example, a 31-day month starting on Wednesday has an offset of 2, giving 33
            // cells, filled up to 35 in 5 rows.
            val cells = ArrayList<Int?>(dayOffset + daysInMonth).apply {
                // February 2021 starts on Monday, so its offset is 0 and its 28 days fill exactly
                // 4 rows with no trailing nulls.
                repeat(dayOffset) { add(null) }
                repeat(daysInMonth) { add(it + 1) }
                // Trailing nulls fill the last week up to Sunday, so its days keep their columns.
                while (size % 7 != 0) add(null)
            }

            // Because the cell count is a multiple of 7, every chunk is a full week; months take 4
            // to 6 rows, the most being 6 leading nulls plus 31 days, padded to 42.
            cells.chunked(7).forEach { week ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    week.forEach { day ->
                        if (day == null) {
                            // An empty box with the same weight and height keeps the days lined
                            // up under their weekday labels.
                            Box(Modifier.weight(1f).height(42.dp))
                        } else {
                            // day is always within 1 to daysInMonth, so LocalDate.of never throws
                            // here.
                            val itemDate = LocalDate.of(month.year, month.monthValue, day)
                            // A null date matches no cell, so nothing is highlighted.
                            val selected = itemDate == date
                            // Compared against the remembered today, so every later day is shown
                            // dimmed and cannot be tapped.
                            val disabled = itemDate > today
                            val isToday = itemDate == today
                            // Selected days get the gradient fill; the today ring is drawn only
                            // when today is not selected, so it never sits over the gradient.
                            Box(
                                modifier = Modifier.weight(1f).height(42.dp)
                                    .clip(CircleShape)
                                    .background(if (selected) AccentGradient else SolidColor(Color.Transparent))
                                    .then(
                                        if (isToday && !selected) Modifier.border(1.dp, AccentColor, CircleShape)
                                        else Modifier
                                    )
                                    .clickable(!disabled) { onSelect(itemDate) },
                                contentAlignment = Alignment.Center
                            ) {
                                // Colour is chosen in order selected, disabled, today, normal: a
                                // selected today shows white, 15sp, SemiBold, and a future date
                                // passed in as selected also shows white.
                                Text(
                                    day.toString(),
                                    color = if (selected) Color.White
                                    else if (disabled) TextSecondary.copy(alpha = 0.3f)
                                    else if (isToday) AccentColor
                                    else TextPrimary,
                                    fontSize = if (selected) 15.sp else 14.sp,
                                    fontWeight = if (!selected && !isToday) FontWeight.Medium else FontWeight.SemiBold,
                                    fontFamily = if (selected) DisplayFontFamily else BodyFontFamily,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The birthday calendar as BirthdayPicker calls it: no date picked yet and no modifier are allowed. */
@Composable
fun MonthCalendar(date: LocalDate?, month: YearMonth, onSelect: (LocalDate) -> Unit, onMonthChange: (YearMonth) -> Unit, modifier: Modifier?) =
    calendarMonth(date, month, onSelect, onMonthChange, modifier, q(currentComposer), 0)

/** CalendarView under the name the Java callers use. */
fun calendarMonth(date: LocalDate?, month: YearMonth, onSelect: (LocalDate) -> Any?, onMonthChange: (YearMonth) -> Any?, modifier: Modifier?, composer: m_2, changed: Int) =
    composer.show { CalendarView(date, month, { onSelect(it) }, { onMonthChange(it) }, modifier ?: Modifier) }

/** StepperButton under the name the Java callers use. */
fun modalPanel(icon: ImageVector, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.restartable(1314, app.chat.ui.ModeLambda(icon, enabled, onClick, changed, 1)) { StepperButton(icon, enabled, onClick) }
