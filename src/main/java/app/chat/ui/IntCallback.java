package app.chat.ui;

public final class IntCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * With mode 3 or higher, this constructor fails in invoke, because the function is cast to
     * MutableState.
     */
    public IntCallback(kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.mode = i2;
        this.target = function1;
        this.value = i;
    }

    /**
     * Fixes mode 3 so that the value is written into the state.
     */
    public IntCallback(int i, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 3;
        this.value = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        // For value 5: mode 0 sends 4, mode 1 sends 6, and mode 2 sends 5. Integer.MAX_VALUE + 1
        // wraps to Integer.MIN_VALUE.
        switch (this.mode) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.value - 1);
                ((kotlin.jvm.functions.Function1) this.target).invoke(numValueOf);
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer numValueOf2 = Integer.valueOf(this.value + 1);
                ((kotlin.jvm.functions.Function1) this.target).invoke(numValueOf2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Integer numValueOf3 = Integer.valueOf(this.value);
                ((kotlin.jvm.functions.Function1) this.target).invoke(numValueOf3);
                return kotlin.Unit.INSTANCE;
            default:
                Integer numValueOf4 = Integer.valueOf(this.value);
                ((androidx.compose.runtime.MutableState) this.target).setValue(numValueOf4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
