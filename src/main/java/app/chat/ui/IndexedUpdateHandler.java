/*
 * Replays ProfileComponents.renderItem with the captured index each time it is called with a new
 * first argument, ignoring the second.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedUpdateHandler implements Function2 {
    public final int mode;

    public final int index;

    public final int value;

    public IndexedUpdateHandler(int index, int value, int mode) {
        this.mode = mode;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        N.m_2 composer = (N.m_2) composerArg;
        // Mode 0 and every other mode take the same path: value with its lowest bit forced on is
        // the changed argument, so 4 becomes 5, and index is forwarded as is.
        switch (mode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                ProfileComponents.renderItem(index, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                ProfileComponents.renderItem(index, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
