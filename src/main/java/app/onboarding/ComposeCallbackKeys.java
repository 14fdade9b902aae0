/*
 * Restart lambda that reruns stepIndicator with its two captured int arguments and the given
 * composer. It passes the stored changed flags with bit 0 set through updateChangedFlags, and its
 * result is always Unit.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackKeys implements Function2 {
    public final int key1;
    public final int key2;
    public final int changed;

    public ComposeCallbackKeys(int key1, int key2, int changed) {
        this.changed = changed;
        this.key1 = key1;
        this.key2 = key2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.stepIndicator(this.key1, this.key2, c, changedFlags);
        return Unit.INSTANCE;
    }
}
