/*
 * Zero-argument callback that writes one fixed value into one Compose state. Variants 0 to 2 write
 * Boolean TRUE. Variants 3 to 12, and any other value including negatives, write the string
 * "list".
 */
package app.chat.prompts;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int variant;
    /**
     * This is a raw MutableState, so nothing checks that the value written matches the type its
     * readers expect.
     */
    public final MutableState state;

    public FlagSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: variant 2 writes TRUE, while variant 3, 13 or -1 writes "list".
        switch (variant) {
            case 0:
                // Variants 0, 1 and 2 all make this same write.
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                // From here on, every case, including the default, writes the same string.
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
            // Covers values above 12 and all negative values.
            default:
                this.state.setValue("list");
                return kotlin.Unit.INSTANCE;
        }
    }
}
