package app.chat.prompts;

import java.util.List;

public final class SpinClickHandler implements N2.a_2 {
    public final int variant;
    public final List ideas;
    public final c3.e_2 scope;
    public final N.f0_2 spinning;
    public final N.f0_2 selectedTitle;
    public final m.d_2 animatable;

    public SpinClickHandler(List ideas, c3.e_2 scope, N.f0_2 spinning, N.f0_2 selectedTitle, m.d_2 animatable, int variant) {
        this.variant = variant;
        this.ideas = ideas;
        this.scope = scope;
        this.spinning = spinning;
        this.selectedTitle = selectedTitle;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                PromptDialog.spinReel(this.ideas, this.scope, this.spinning, this.selectedTitle, this.animatable);
                return A2.s_2.amber;
            default:
                PromptDialog.spinReel(this.ideas, this.scope, this.spinning, this.selectedTitle, this.animatable);
                return A2.s_2.amber;
        }
    }
}
