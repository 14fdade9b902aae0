/*
 * Stores a float and changed bits so PromptDialog.showSlider can be drawn again with the same
 * value.
 */
package app.chat.prompts;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetRenderFunction implements Function2 {
    public final float value;
    public final int changed;

    /**
     * Takes changed before value, the reverse of the field order.
     */
    public SetRenderFunction(int changed, float value) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's changed argument is unboxed but not used. Only the stored bits, with bit 0
        // set, reach showSlider.
        PromptDialog.showSlider(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
