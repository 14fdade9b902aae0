/*
 * Zero-argument callback that delivers a captured int. Modes 0, 1 and 2 pass value minus one,
 * value plus one or value unchanged to a Function1, and the MutableState constructor fixes mode 3,
 * which stores the value in the state.
 */
package app.chat.ui;

public final class IntCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * Mode must be 0, 1 or 2 here, because any other mode reaches the branch that casts target to
     * MutableState.
     */
    public IntCallback(kotlin.jvm.functions.Function1 callback, int value, int mode) {
        this.mode = mode;
        this.target = callback;
        this.value = value;
    }

    public IntCallback(int value, androidx.compose.runtime.MutableState state) {
        this.mode = 3;
        this.value = value;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // With value 5 this passes 4, and at Integer.MIN_VALUE the subtraction wraps to
                // Integer.MAX_VALUE.
                Integer decremented = Integer.valueOf(this.value - 1);
                ((kotlin.jvm.functions.Function1) this.target).invoke(decremented);
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer incremented = Integer.valueOf(this.value + 1);
                ((kotlin.jvm.functions.Function1) this.target).invoke(incremented);
                return kotlin.Unit.INSTANCE;
            case 2:
                Integer same = Integer.valueOf(this.value);
                ((kotlin.jvm.functions.Function1) this.target).invoke(same);
                return kotlin.Unit.INSTANCE;
            default:
                Integer boxed = Integer.valueOf(this.value);
                ((androidx.compose.runtime.MutableState) this.target).setValue(boxed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
