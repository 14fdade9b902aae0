package app.chat.prompts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StepInvoker implements Function0 {
    public final int variant;
    public final MutableFloatState offsetState;
    public final n0.a_2 handle;
    public final c3.ContextScope model;
    public final MutableState primaryState;
    public final MutableIntState primaryIndex;
    public final MutableState secondaryState;
    public final MutableIntState secondaryIndex;

    /**
     * This constructor always selects variant 2, the offset-threshold path.
     */
    public StepInvoker(MutableFloatState offsetState, n0.a_2 handle, c3.ContextScope model, MutableState primaryState, MutableIntState primaryIndex,
            MutableState secondaryState, MutableIntState secondaryIndex) {
        this.variant = 2;
        this.offsetState = offsetState;
        this.handle = handle;
        this.model = model;
        this.primaryState = primaryState;
        this.primaryIndex = primaryIndex;
        this.secondaryState = secondaryState;
        this.secondaryIndex = secondaryIndex;
    }

    /**
     * Variant 0 passes -1 and variant 1 passes 1 to showPicker. Any other value decides the step
     * from the current offset.
     */
    public StepInvoker(n0.a_2 handle, c3.ContextScope model, MutableState primaryState, MutableIntState primaryIndex, MutableState secondaryState,
            MutableIntState secondaryIndex, MutableFloatState offsetState, int variant) {
        this.variant = variant;
        this.handle = handle;
        this.model = model;
        this.primaryState = primaryState;
        this.primaryIndex = primaryIndex;
        this.secondaryState = secondaryState;
        this.secondaryIndex = secondaryIndex;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                        this.secondaryIndex, this.offsetState, -1);
                return kotlin.Unit.INSTANCE;
            case 1:
                PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                        this.secondaryIndex, this.offsetState, 1);
                return kotlin.Unit.INSTANCE;
            default:
                // offsetState must be a MutableFloatState here or the cast throws. An offset of exactly 110
                // or -110 counts as inside the band and is reset to 0. For example, 111 steps by 1
                // and -111 steps by -1.
                MutableFloatState offset = (MutableFloatState) this.offsetState;
                // Beyond 110 in either direction moves one step; otherwise the offset snaps back to 0.
                if (offset.getFloatValue() > 110.0f) {
                    PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                            this.secondaryIndex, this.offsetState, 1);
                } else if (offset.getFloatValue() < -110.0f) {
                    PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                            this.secondaryIndex, this.offsetState, -1);
                } else {
                    offset.setFloatValue(0.0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
