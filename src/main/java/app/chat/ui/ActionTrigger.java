/*
 * Adapts two composable calls to a two-argument function so they can be replayed when invoked with
 * a new first argument. The constructor that runs fixes kind, and kind picks the branch in invoke:
 * kind 0 calls ProfileComponents.TopicHeader and kind 1 calls ProfileComponents.renderTopic, each
 * with the stored fields. Both constructors fill the same fields, but value and flags trade roles
 * between the two kinds.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionTrigger implements Function2 {
    public final boolean selected;

    /**
     * Holds an ImageVector for kind 0 and a Function1 for kind 1; invoke casts it by kind, so a
     * mismatched object throws ClassCastException.
     */
    public final Object content;

    public final String label;

    public final Function0 onClick;

    public final int value;

    public final boolean enabled;

    public final int kind;

    public final int flags;


    public ActionTrigger(String label, androidx.compose.ui.graphics.vector.ImageVector content, boolean enabled, boolean selected, Function0 onClick, int value, int flags) {
        kind = 0;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.value = value;
        this.flags = flags;
    }

    /**
     * For kind 1, content must be a Function1 and the roles swap. Flags supplies the changed bits,
     * and value goes to renderTopic.
     */
    public ActionTrigger(int value, boolean enabled, String label, Function1 content, Function0 onClick, boolean selected, int flags) {
        kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                N.m_2 composer = (N.m_2) composerArg;
                // Kind 0 takes its changed bits from value with the lowest bit forced on, so 6
                // becomes 7; flags goes through untouched as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);

                ProfileComponents.TopicHeader(this.label, (androidx.compose.ui.graphics.vector.ImageVector) this.content, this.enabled, this.selected, this.onClick, composer, changed, this.flags);
                break;


            }

            // Any kind other than 0 lands here, not only 1.
            default: {
                N.m_2 composer = (N.m_2) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

                Function1 onSelect = (Function1) this.content;
                ProfileComponents.renderTopic(this.value, this.enabled, this.label, onSelect, this.onClick, this.selected, composer, changed);
                break;


            }

        }
        return result;
    }
}
