// Stand-in merging kotlin.io.CloseableKt (closeFinally, @PublishedApi) and
// androidx.compose.ui.text.TextRangeKt (TextRange(start, end), as its packed Long) under the minified
// name P2.a_2.
package P2;

import java.io.Closeable;

public final class a_2 {
    private a_2() {}

    /** closeable.closeFinally(cause) */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** TextRange(start, end) */
    public static long amber(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
