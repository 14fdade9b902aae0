// Stand-in for androidx.compose.ui.text.TextRangeKt (TextRange(start, end), as its packed Long) under the
// minified name P2.a_2.
package P2;

public final class a_2 {
    private a_2() {}

    /** TextRange(start, end) */
    public static long TextRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
