/*
 * Action that clears a selection state and moves a shared step counter. Values 0 and 1 of which
 * set the selection to null and lower the step by one, so step 3 becomes 2. Any other value
 * empties the selection map and jumps straight to step 0.
 */
package app.onboarding;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final MutableState selection;
    public final int which;
    public final MutableIntState step;

    public ResetAction(MutableState selection, MutableIntState step, int which) {
        this.which = which;
        this.selection = selection;
        this.step = step;
    }

    @Override
    public Object invoke() {
        switch (this.which) {
            case 0: {
                // The selection is cleared before the step changes.
                this.selection.setValue(null);
                MutableIntState step = this.step;
                // Reads the current step and writes it back lowered by one, so the change is
                // relative to the value at call time.
                step.setIntValue(step.getIntValue() - 1);
                return Unit.INSTANCE;
            }
            case 1: {
                this.selection.setValue(null);
                MutableIntState step = this.step;
                step.setIntValue(step.getIntValue() - 1);
                return Unit.INSTANCE;
            }
            // Any other value resets the selection to an empty map and returns to step 0.
            default: {
                this.selection.setValue(MapsKt.emptyMap());
                this.step.setIntValue(0);
                return Unit.INSTANCE;
            }
        }
    }
}
