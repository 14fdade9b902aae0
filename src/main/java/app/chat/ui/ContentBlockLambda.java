/*
 * Restart lambda for an action button. When Compose re-invokes it with a composer, it calls
 * ProfileComponents.actionButton again with the captured title and subtitle resource ids, primary
 * flag, subtitle text and both click callbacks. The changed argument passed in is read and
 * discarded, and the stored flags are used instead.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final int titleResId;
    public final int subtitleResId;
    public final boolean isPrimary;
    public final String subtitleText;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public ContentBlockLambda(int titleResId, int subtitleResId, boolean isPrimary, String subtitleText,
                              Function0 onClick, Function0 onLongClick, int changed) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.isPrimary = isPrimary;
        this.subtitleText = subtitleText;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags, which forces the restarted
        // actionButton call to recompose rather than skip.
        ProfileComponents.actionButton(this.titleResId, this.subtitleResId, this.isPrimary, this.subtitleText, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
