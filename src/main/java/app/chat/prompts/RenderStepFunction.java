package app.chat.prompts;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderStepFunction implements N2.e_2 {
    public final int variant;
    public final ScreenLayout layout;
    public final N2.c_2 callback;
    public final N2.a_2 action;
    public final int changed;

    public RenderStepFunction(ScreenLayout layout, N2.c_2 callback, N2.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                PromptDialog.showChoice(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
            case 1:
                PromptDialog.showChoice(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
            case 2:
                PromptDialog.showChoiceAlt(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
            default:
                PromptDialog.showChoiceAlt(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
        }
    }
}
