/*
 * Reruns the choiceCard composable with the icon, texts, selected flag and click action it
 * captured. It passes the stored changed flags with bit 0 forced on through updateChangedFlags.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for choiceCard, holding the icon, texts, selected state and action to rerun it
 * alone.
 */
public final class ChoiceCardLambda implements Function2 {
    public final boolean selected;
    public final String subtitle;
    public final String title;
    public final Function0 onClick;
    public final ImageVector icon;
    /**
     * Bitmask captured from the first call; each restart rebuilds the flags from this final field,
     * so bits never pile up across restarts.
     */
    public final int changed;

    public ChoiceCardLambda(ImageVector icon, String title, String subtitle, boolean selected, Function0 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // Every restart lambda in this package ORs 1 into its stored flags this same way before
        // calling back into SurveyScreensKt.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.choiceCard(this.icon, this.title, this.subtitle, this.selected, this.onClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
