/*
 * Zero-argument action that stores true under the captured key in SharedPreferences and then sets
 * the captured Boolean state to false.
 */
package app.chat.ui;

import android.content.SharedPreferences;

public final class PrefFlagSetter implements kotlin.jvm.functions.Function0 {
    public final SharedPreferences prefs;
    public final String key;
    public final androidx.compose.runtime.MutableState<Boolean> state;
    public final int mode;

    public PrefFlagSetter(SharedPreferences prefs, String key, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches are the same. apply updates the in-memory preferences at once and writes
        // to disk asynchronously, so no write result is reported.
        switch (this.mode) {
            case 0:
                this.prefs.edit().putBoolean(this.key, true).apply();
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                this.prefs.edit().putBoolean(this.key, true).apply();
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
