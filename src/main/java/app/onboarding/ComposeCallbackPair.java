package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for pickerStep. Both keys and both change callbacks are held so the step can be
 * recomposed alone.
 */
public final class ComposeCallbackPair implements Function2 {
    public final int key1;
    public final int key2;
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final int changed;

    public ComposeCallbackPair(int keys, int key2, Function1 onChange1, Function1 onChange2, int flags) {
        this.key1 = keys;
        this.key2 = key2;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.changed = flags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Passes the stored flags with the lowest bit set; the incoming flags are ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.pickerStep(this.key1, this.key2, this.onChange1, this.onChange2, composer2, i);
        return Unit.INSTANCE;
    }
}
