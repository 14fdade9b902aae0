/*
 * Supplies the starting snapshot int state for one part of a birthday from an optional date: index
 * 0 gives the year, and any other index gives the month (1 to 12).
 */
package app.onboarding;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

public final class BirthdayPartGetter implements Function0 {
    public final LocalDate date;
    public final int index;

    public BirthdayPartGetter(LocalDate date, int index) {
        this.index = index;
        this.date = date;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                LocalDate date = this.date;
                // A null date falls back to 1990 for the year and to 1 for the month.
                return SnapshotIntStateKt.mutableIntStateOf(date != null ? date.getYear() : 1990);
            }
            default: {
                LocalDate date = this.date;
                return SnapshotIntStateKt.mutableIntStateOf(date != null ? date.getMonthValue() : 1);
            }
        }
    }
}
