/*
 * Single-argument callback that hides a dialog by setting its Boolean state to false, then passes
 * the chosen Integer index and the stored label to a two-argument callback. All four variant
 * branches run the same steps.
 */
package app.chat.prompts;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagResetFunction implements Function1 {
    /**
     * Does not change behaviour, since every branch is the same.
     */
    public final int variant;
    public final Function2 callback;
    public final String label;
    public final MutableState dialogShown;

    public FlagResetFunction(Function2 callback, String label, MutableState dialogShown, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.label = label;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer, or the cast throws.
        Integer index = (Integer) value;
        // Makes a null index throw NullPointerException before any state is changed or the
        // callback is reached.
        index.getClass();
        switch (variant) {
            case 0:
                // The flag is cleared before the callback runs, so the dialog is already marked
                // hidden even if the callback throws.
                this.dialogShown.setValue(Boolean.FALSE);
                // The callback gets the boxed index first and the label second.
                this.callback.invoke(index, this.label);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return kotlin.Unit.INSTANCE;
            default:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
