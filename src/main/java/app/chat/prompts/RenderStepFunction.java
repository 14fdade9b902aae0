/*
 * Stores the arguments of a choice composable so it can be drawn again as a Function2 of composer
 * and changed flags. Variants 0 and 1 call PromptDialog.showChoice. Variant 2 and any other value
 * call showChoiceAlt. Each call passes the same stored layout, callback and action.
 */
package app.chat.prompts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderStepFunction implements Function2 {
    /**
     * Fixed at construction. Negative values fall through to showChoiceAlt.
     */
    public final int variant;
    public final ScreenLayout layout;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;

    /**
     * variant comes last among the constructor parameters, after changed.
     */
    public RenderStepFunction(ScreenLayout layout, Function1 callback, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts run before the switch, so a wrong composer type or a non-Integer changed
        // argument throws for every variant.
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // OR-ing with 1 sets the lowest bit, so a stored 4 becomes 5 before
                // updateChangedFlags.
                PromptDialog.showChoice(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                PromptDialog.showChoice(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Variant 2 and the default make the same showChoiceAlt call.
                PromptDialog.showChoiceAlt(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                PromptDialog.showChoiceAlt(this.layout, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
