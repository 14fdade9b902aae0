/*
 * Compares two values by the magnitude of a signed int, so larger magnitudes sort first. Mode 0
 * takes the int from a kotlin.Pair's second element, and any other mode takes it from
 * AxisDiff.diff.
 */
package app.chat.prompts;

import java.util.Comparator;

// Orders by absolute value, largest first.
public final class AbsDiffComparator implements Comparator {
    public final int mode;

    public AbsDiffComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                // The arguments are passed in swapped order, which makes the order descending. For
                // seconds -5 and 3, compareValues(3, 5) is negative, so -5 sorts first, and equal
                // magnitudes such as 4 and -4 return 0.
                return kotlin.comparisons.ComparisonsKt.compareValues(Math.abs(((Number) ((kotlin.Pair) second).getSecond()).intValue()),
                        Math.abs(((Number) ((kotlin.Pair) first).getSecond()).intValue()));
            // Both arguments are cast to AxisDiff, so any other type throws ClassCastException.
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(Math.abs(((AxisDiff) second).diff), Math.abs(((AxisDiff) first).diff));
        }
    }
}
