package app.chat.prompts;

import androidx.compose.runtime.MutableState;

/**
 * Writes a fixed value into one state holder when invoked, and the variant picks the value.
 */
public final class FlagSetter implements N2.a_2 {
    public final int variant;
    public final MutableState state;

    public FlagSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return A2.s_2.amber;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return A2.s_2.amber;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return A2.s_2.amber;
            case 3:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 4:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 5:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 6:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 7:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 8:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 9:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 10:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 11:
                this.state.setValue("list");
                return A2.s_2.amber;
            case 12:
                this.state.setValue("list");
                return A2.s_2.amber;
            default:
                this.state.setValue("list");
                return A2.s_2.amber;
        }
    }
}
