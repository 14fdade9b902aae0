package app.chat.prompts;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetRenderFunction implements N2.e_2 {
    public final float value;
    public final int changed;

    public SetRenderFunction(int changed, float value) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).intValue();
        PromptDialog.showSlider(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return A2.s_2.amber;
    }
}
