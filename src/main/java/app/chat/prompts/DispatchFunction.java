/*
 * Stores the arguments of one prompt composable so it can be drawn again as a Function2 of
 * composer and changed flags. Each invoke uses the variant fixed at construction to pick a
 * PromptDialog or ChatPrompts rendering function. It passes the stored layout, items, callback and
 * action through unchanged and returns Unit.
 */
package app.chat.prompts;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction implements Function2 {
    /**
     * Set once in the constructor and read only by invoke's switch.
     */
    public final int variant;
    public final ScreenLayout layout;
    public final List items;
    public final Function2 callback;
    public final Function0 action;
    /**
     * These are the changed bits from the original call. They are reused on every redraw instead
     * of the bits the runtime passes in.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: variant comes last, after changed.
     */
    public DispatchFunction(ScreenLayout layout, List items, Function2 callback, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.items = items;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Variants 0 and 1 show the dialog and 2 the confirm. Variant 3 and any value above 6 show the
     * input, 4 and 5 the hint, and 6 the intro. changedArg is only cast to Integer, so a wrong
     * type throws, but its value is never used. The stored changed flags always go through updateChangedFlags
     * with bit 0 forced on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch repeats the same casts, so a bad argument fails the same way whichever
        // variant is chosen.
        switch (variant) {
            case 0:
                // composerArg must be an N.m_2, or a ClassCastException is thrown before anything
                // is drawn. changedArg must be a non-null Integer, or the unboxing throws.
                N.m_2 composer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing with 1 sets the lowest bit whatever the stored value. A stored 6 becomes
                // 7 and a stored 7 stays 7 before updateChangedFlags sees it.
                PromptDialog.showDialog(this.layout, this.items, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                N.m_2 dialogComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Makes the same call as variant 0.
                PromptDialog.showDialog(this.layout, this.items, this.callback, this.action, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                N.m_2 confirmComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // The only branch that routes to PromptDialog.showConfirm.
                PromptDialog.showConfirm(this.layout, this.items, this.callback, this.action, confirmComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                N.m_2 inputComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Shares its target, ChatPrompts.showInput, with the default branch.
                ChatPrompts.showInput(this.layout, this.items, this.callback, this.action, inputComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                N.m_2 hintComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 4 and 5 make the same showHint call.
                ChatPrompts.showHint(this.layout, this.items, this.callback, this.action, hintComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                N.m_2 otherHintComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ChatPrompts.showHint(this.layout, this.items, this.callback, this.action, otherHintComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                N.m_2 introComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Only variant 6 reaches showIntro.
                ChatPrompts.showIntro(this.layout, this.items, this.callback, this.action, introComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Reached by 7 and any higher value, and also by negative variants.
            default:
                N.m_2 otherInputComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ChatPrompts.showInput(this.layout, this.items, this.callback, this.action, otherInputComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
