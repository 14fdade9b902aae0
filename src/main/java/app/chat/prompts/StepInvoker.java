package app.chat.prompts;

public final class StepInvoker implements N2.a_2 {
    public final int variant;
    public final N.c0_2 offset;
    public final n0.a_2 haptic;
    public final c3.e_2 scope;
    public final N.f0_2 cards;
    public final N.d0_2 index;
    public final N.f0_2 scores;
    public final N.d0_2 direction;

    /**
     * This constructor always selects variant 2, the offset-threshold path.
     */
    public StepInvoker(N.c0_2 offset, n0.a_2 haptic, c3.e_2 scope, N.f0_2 cards, N.d0_2 index,
            N.f0_2 scores, N.d0_2 direction) {
        this.variant = 2;
        this.offset = offset;
        this.haptic = haptic;
        this.scope = scope;
        this.cards = cards;
        this.index = index;
        this.scores = scores;
        this.direction = direction;
    }

    /**
     * Variant 0 passes -1 and variant 1 passes 1 to swipeCard. Any other value decides the step
     * from the current offset.
     */
    public StepInvoker(n0.a_2 haptic, c3.e_2 scope, N.f0_2 cards, N.d0_2 index, N.f0_2 scores,
            N.d0_2 direction, N.c0_2 offset, int variant) {
        this.variant = variant;
        this.haptic = haptic;
        this.scope = scope;
        this.cards = cards;
        this.index = index;
        this.scores = scores;
        this.direction = direction;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                        this.direction, this.offset, -1);
                return A2.s_2.amber;
            case 1:
                PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                        this.direction, this.offset, 1);
                return A2.s_2.amber;
            default:
                // offset must be an N.i0_2 here or the cast throws. An offset of exactly 110
                // or -110 counts as inside the band and is reset to 0. For example, 111 steps by 1
                // and -111 steps by -1.
                N.i0_2 dragOffset = (N.i0_2) this.offset;
                // Beyond 110 in either direction moves one step; otherwise the offset snaps back to 0.
                if (dragOffset.amberq() > 110.0f) {
                    PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                            this.direction, this.offset, 1);
                } else if (dragOffset.amberq() < -110.0f) {
                    PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                            this.direction, this.offset, -1);
                } else {
                    dragOffset.amberv(0.0f);
                }
                return A2.s_2.amber;
        }
    }
}
