package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for textField, holding the mood, texts, enabled state and action to rerun it
 * alone.
 */
public final class TextFieldComposable implements Function2 {
    public final boolean enabled;
    public final String hint;
    public final String label;
    public final Function0 onAction;
    public final ImageVector mood;
    public final int changed;

    public TextFieldComposable(ImageVector mood, String label, String hint, boolean enabled, Function0 onAction, int changed) {
        this.mood = mood;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // Only the stored changed value is passed on; the incoming flags are cast and then
        // ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.textField(this.mood, this.label, this.hint, this.enabled, this.onAction, c, changedFlags);
        return Unit.INSTANCE;
    }
}
