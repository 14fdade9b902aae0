/*
 * Reruns ageRangeSection with the two captured ints and the two change callbacks, in the order
 * they were captured. It passes the stored changed flags with bit 0 set.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ageRangeSection. Both keys and both change callbacks are held so the step can be
 * recomposed alone.
 */
public final class ComposeCallbackPair implements Function2 {
    public final int key1;
    public final int key2;
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final int changed;

    public ComposeCallbackPair(int key1, int key2, Function1 onChange1, Function1 onChange2, int changed) {
        this.key1 = key1;
        this.key2 = key2;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // The flags are built fresh from the final field on each call, so repeated restarts send
        // the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.ageRangeSection(this.key1, this.key2, this.onChange1, this.onChange2, c, changedFlags);
        return Unit.INSTANCE;
    }
}
