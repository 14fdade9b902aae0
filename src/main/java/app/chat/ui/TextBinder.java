/*
 * Compose restart callback that calls ProfileComponents.bindText again with the captured title,
 * subtitle and size and the composer passed to invoke.
 */
package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextBinder implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final float size;
    public final int changed;

    public TextBinder(String title, String subtitle, float size, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with bit 0 set, not from the second
        // argument. For example, 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileComponents.bindText(this.title, this.subtitle, this.size, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
