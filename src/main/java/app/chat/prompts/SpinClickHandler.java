/*
 * Starts a spin of the idea reel when tapped, as a Function0. invoke calls PromptDialog.spinReel
 * with the stored idea list, coroutine scope, spinning and selected-title states and animatable.
 * It then returns Unit.
 */
package app.chat.prompts;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SpinClickHandler implements Function0 {
    public final int variant;
    public final List ideas;
    public final c3.ContextScope scope;
    public final MutableState spinning;
    public final MutableState selectedTitle;
    public final m.d_2 animatable;

    public SpinClickHandler(List ideas, c3.ContextScope scope, MutableState spinning, MutableState selectedTitle, m.d_2 animatable, int variant) {
        this.variant = variant;
        this.ideas = ideas;
        this.scope = scope;
        this.spinning = spinning;
        this.selectedTitle = selectedTitle;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        // Either value of `variant` leads to the same spinReel call with the same arguments.
        switch (variant) {
            case 0:
                PromptDialog.spinReel(this.ideas, this.scope, this.spinning, this.selectedTitle, this.animatable);
                return kotlin.Unit.INSTANCE;
            default:
                PromptDialog.spinReel(this.ideas, this.scope, this.spinning, this.selectedTitle, this.animatable);
                return kotlin.Unit.INSTANCE;
        }
    }
}
