/*
 * Restart lambda shared by three modal panels. kind picks which modalPanel composable is called
 * again when Compose restarts the group. The icon, visibility flag and dismiss callback are passed
 * through as they are, together with the saved changed flags.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.onboarding.CalendarComponents;
import app.onboarding.SurveyScreensKt;

public final class ModeLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean visible;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The constructor takes kind last, after changed, even though the field comes first. Callers
     * must follow this parameter order.
     */
    public ModeLambda(androidx.compose.ui.graphics.vector.ImageVector icon, boolean visible, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind 0 uses ProfileComponents, 1 uses CalendarComponents, and any other value uses
        // SurveyScreensKt. All three take the same arguments in the same order.
        switch (this.kind) {
            case 0:
                // Each branch forces bit 0 with changed | 1, so the panel recomposes on restart. A
                // wrong kind would draw another screen's panel with the same arguments.
                ProfileComponents.modalPanel(this.icon, this.visible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CalendarComponents.modalPanel(this.icon, this.visible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SurveyScreensKt.modalPanel(this.icon, this.visible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
