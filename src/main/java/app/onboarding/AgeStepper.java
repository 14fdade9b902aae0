/*
 * Callback that moves an age one step and passes the result to onValueChange, kept inside a range.
 * Cases 0 and 1 step down and up between 18 and limit. Case 2 and any other value step down and up
 * between limit and 80.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AgeStepper implements Function0 {
    public final Function1 onValueChange;
    public final int value;
    public final int which;
    public final int limit;

    public AgeStepper(Function1 onValueChange, int value, int limit, int which) {
        this.which = which;
        this.onValueChange = onValueChange;
        this.value = value;
        this.limit = limit;
    }

    @Override
    public Object invoke() {
        switch (this.which) {
            case 0: {
                // Example: value 18 and limit 45 gives 17, clamped to 18, so the callback still
                // fires with an unchanged value. coerceIn throws IllegalArgumentException when the
                // lower bound exceeds the upper, so limit must be at least 18 in these cases.
                Integer result = RangesKt.coerceIn(this.value - 1, 18, this.limit);
                this.onValueChange.invoke(result);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer result = RangesKt.coerceIn(this.value + 1, 18, this.limit);
                this.onValueChange.invoke(result);
                return Unit.INSTANCE;
            }
            case 2: {
                // Here limit is the lower bound, so it must not exceed 80.
                Integer result = RangesKt.coerceIn(this.value - 1, this.limit, 80);
                this.onValueChange.invoke(result);
                return Unit.INSTANCE;
            }
            default: {
                Integer result = RangesKt.coerceIn(this.value + 1, this.limit, 80);
                this.onValueChange.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
