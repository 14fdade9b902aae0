package app.chat.ui;

import android.content.SharedPreferences;

public final class PrefFlagSetter implements N2.Function0 {
    public final SharedPreferences prefs;
    public final String key;
    public final N.MutableState<Boolean> state;
    public final int mode;

    public PrefFlagSetter(SharedPreferences sharedPreferences, String key, N.MutableState mutableState, int i) {
        this.mode = i;
        this.prefs = sharedPreferences;
        this.key = key;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The value true is written with apply, then the state is set to false. Both modes
                // do exactly this.
                this.prefs.edit().putBoolean(this.key, true).apply();
                this.state.setValue(false);
                return A2.Unit.INSTANCE;
            default:
                this.prefs.edit().putBoolean(this.key, true).apply();
                this.state.setValue(false);
                return A2.Unit.INSTANCE;
        }
    }
}
