/*
 * One-argument callback that unboxes an incoming Integer and writes it into a shared
 * MutableIntState. Both values of which take the same path.
 */
package app.onboarding;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IntSetter implements Function1 {
    public final int which;
    public final MutableIntState step;

    public IntSetter(MutableIntState step, int which) {
        this.which = which;
        this.step = step;
    }

    @Override
    public Object invoke(Object number) {
        Unit unit = Unit.INSTANCE;
        MutableIntState intState = this.step;
        // The cast and the unboxing below throw if the argument is not an Integer or is null.
        Integer value = (Integer) number;
        switch (this.which) {
            case 0: {
                int intValue = value;
                List options = SurveyScreensKt.OPTIONS;
                // The value is stored as it is, with no range check.
                intState.setIntValue(intValue);
                return unit;
            }
            default: {
                int intValue = value;
                List options = SurveyScreensKt.OPTIONS;
                intState.setIntValue(intValue);
                return unit;
            }
        }
    }
}
