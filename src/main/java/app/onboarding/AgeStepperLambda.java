/*
 * Re-runs ageStepper with the arguments of its first call. The constructor stores them, and each
 * invoke passes them back unchanged along with the composer it is given. Only the flags differ, so
 * the repeated call sees the same label, value, decrease and increase permissions, callbacks and
 * modifier.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ageStepper. Constructor arguments follow ageStepper's order, with the modifier
 * last before the flags.
 */
public final class AgeStepperLambda implements Function2 {
    public final boolean canDecrease;
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final String label;
    public final int changed;
    public final Modifier modifier;
    public final boolean canIncrease;
    public final int value;

    public AgeStepperLambda(String label, int value, boolean canDecrease, boolean canIncrease, Function0 onDecrease, Function0 onIncrease, Modifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.canDecrease = canDecrease;
        this.canIncrease = canIncrease;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // The stored changed flags get their lowest bit set and go through updateChangedFlags
        // before ageStepper receives them. The flags argument of invoke is unboxed but never used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.ageStepper(this.label, this.value, this.canDecrease, this.canIncrease, this.onDecrease, this.onIncrease, this.modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
