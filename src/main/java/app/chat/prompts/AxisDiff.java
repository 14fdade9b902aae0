/*
 * Immutable pairing of a DateTheme axis with a signed int diff, with equality and hashing over
 * both fields.
 */
package app.chat.prompts;

public final class AxisDiff {
    public final DateTheme axis;
    public final int diff;

    public AxisDiff(DateTheme axis, int diff) {
        this.axis = axis;
        this.diff = diff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AxisDiff)) {
            return false;
        }
        AxisDiff axisDiff = (AxisDiff) obj;
        // The axis is compared by reference.
        return this.axis == axisDiff.axis && this.diff == axisDiff.diff;
    }

    @Override
    public final int hashCode() {
        // A null axis makes hashCode throw NullPointerException, while equals still works for it.
        return Integer.hashCode(this.diff) + (this.axis.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AxisDiff(axis=" + this.axis + ", diff=" + this.diff + ")";
    }
}
