/*
 * Compose restart callback that calls ProfileComponents.bindLayout again with the captured icon,
 * brush, count, size, modifier and click handler, using the composer passed to invoke.
 */
package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutBinder implements kotlin.jvm.functions.Function2 {
    public final int flagA;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final g0.C_2 brush;
    public final int count;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flagB;

    /**
     * flagA and flagB come last here, after onClick, while the field list declares flagA first.
     */
    public LayoutBinder(androidx.compose.ui.graphics.vector.ImageVector icon, g0.C_2 brush, int count, float size, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int flagA, int flagB) {
        this.icon = icon;
        this.brush = brush;
        this.count = count;
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only flagA is adjusted: its lowest bit is set before updateChangedFlags, so flagA 0
        // becomes 1. flagB is passed through unchanged as the final argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagA | 1);
        ProfileComponents.bindLayout(this.icon, this.brush, this.count, this.size, this.modifier, this.onClick, composer, changedFlags, this.flagB);
        return kotlin.Unit.INSTANCE;
    }
}
