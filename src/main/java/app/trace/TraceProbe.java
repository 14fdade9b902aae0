/*
 * Static helper that reports whether Android system tracing is currently enabled.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceProbe {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
