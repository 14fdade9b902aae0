// Stand-in for androidx.compose.ui.text.TextRangeKt (TextRange(start, end), as its packed Long) under the name
// P2.TextRangeKt.
package P2;

public final class TextRangeKt {
    private TextRangeKt() {}

    /** TextRange(start, end) */
    public static long TextRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
