package app.chat.prompts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StepInvoker implements Function0 {
    public final int variant;
    public final MutableFloatState offset;
    public final n0.a_2 haptic;
    public final c3.ContextScope scope;
    public final MutableState cards;
    public final MutableIntState index;
    public final MutableState scores;
    public final MutableIntState direction;

    /**
     * This constructor always selects variant 2, the offset-threshold path.
     */
    public StepInvoker(MutableFloatState offset, n0.a_2 haptic, c3.ContextScope scope, MutableState cards, MutableIntState index,
            MutableState scores, MutableIntState direction) {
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
    public StepInvoker(n0.a_2 haptic, c3.ContextScope scope, MutableState cards, MutableIntState index, MutableState scores,
            MutableIntState direction, MutableFloatState offset, int variant) {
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
                return kotlin.Unit.INSTANCE;
            case 1:
                PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                        this.direction, this.offset, 1);
                return kotlin.Unit.INSTANCE;
            default:
                // offset must be a MutableFloatState here or the cast throws. An offset of exactly 110
                // or -110 counts as inside the band and is reset to 0. For example, 111 steps by 1
                // and -111 steps by -1.
                MutableFloatState dragOffset = (MutableFloatState) this.offset;
                // Beyond 110 in either direction moves one step; otherwise the offset snaps back to 0.
                if (dragOffset.getFloatValue() > 110.0f) {
                    PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                            this.direction, this.offset, 1);
                } else if (dragOffset.getFloatValue() < -110.0f) {
                    PromptDialog.swipeCard(this.haptic, this.scope, this.cards, this.index, this.scores,
                            this.direction, this.offset, -1);
                } else {
                    dragOffset.setFloatValue(0.0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
