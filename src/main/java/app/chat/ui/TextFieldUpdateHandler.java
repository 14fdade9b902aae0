/*
 * Stores the arguments for ProfileComponents.renderField and replays the call each time it is
 * invoked with a new first argument; the second argument is ignored.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldUpdateHandler implements Function2 {
    public final boolean readOnly;

    public final Function0 onPrimary;

    public final Function0 onSecondary;


    public final int value;

    public final boolean enabled;

    public final String title;

    public final String text;

    public final String hint;

    /**
     * All eight values are fixed at construction, so each replay renders the same title, text,
     * hint and callbacks.
     */
    public TextFieldUpdateHandler(String title, String text, String hint, boolean enabled, boolean readOnly, Function0 onPrimary, Function0 onSecondary, int value) {
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        // Value with bit 0 forced on, so 8 becomes 9, is passed last as the changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
        ProfileComponents.renderField(this.title, this.text, this.hint, this.enabled, this.readOnly, this.onPrimary, this.onSecondary, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
