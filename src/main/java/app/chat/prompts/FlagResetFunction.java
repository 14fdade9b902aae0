package app.chat.prompts;

import androidx.compose.runtime.MutableState;

public final class FlagResetFunction implements N2.c_2 {
    public final int variant;
    public final N2.e_2 callback;
    public final String label;
    public final MutableState dialogShown;

    public FlagResetFunction(N2.e_2 callback, String label, MutableState dialogShown, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.label = label;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object invoke(Object value) {
        Integer index = (Integer) value;
        index.getClass();
        switch (variant) {
            case 0:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return A2.s_2.amber;
            case 1:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return A2.s_2.amber;
            case 2:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return A2.s_2.amber;
            default:
                this.dialogShown.setValue(Boolean.FALSE);
                this.callback.invoke(index, this.label);
                return A2.s_2.amber;
        }
    }
}
