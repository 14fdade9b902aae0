package app.chat.prompts;

import kotlin.jvm.functions.Function0;

public final class StepInvoker implements Function0 {
    public final int variant;
    public final N.c0_2 offsetState;
    public final n0.a_2 handle;
    public final c3.ContextScope model;
    public final N.f0_2 primaryState;
    public final N.d0_2 primaryIndex;
    public final N.f0_2 secondaryState;
    public final N.d0_2 secondaryIndex;

    /**
     * This constructor always selects variant 2, the offset-threshold path.
     */
    public StepInvoker(N.c0_2 offsetState, n0.a_2 handle, c3.ContextScope model, N.f0_2 primaryState, N.d0_2 primaryIndex,
            N.f0_2 secondaryState, N.d0_2 secondaryIndex) {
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
    public StepInvoker(n0.a_2 handle, c3.ContextScope model, N.f0_2 primaryState, N.d0_2 primaryIndex, N.f0_2 secondaryState,
            N.d0_2 secondaryIndex, N.c0_2 offsetState, int variant) {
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
                // offsetState must be an N.i0_2 here or the cast throws. An offset of exactly 110
                // or -110 counts as inside the band and is reset to 0. For example, 111 steps by 1
                // and -111 steps by -1.
                N.i0_2 offset = (N.i0_2) this.offsetState;
                // Beyond 110 in either direction moves one step; otherwise the offset snaps back to 0.
                if (offset.amberq() > 110.0f) {
                    PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                            this.secondaryIndex, this.offsetState, 1);
                } else if (offset.amberq() < -110.0f) {
                    PromptDialog.showPicker(this.handle, this.model, this.primaryState, this.primaryIndex, this.secondaryState,
                            this.secondaryIndex, this.offsetState, -1);
                } else {
                    offset.amberv(0.0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
