/*
 * Compose restart callback: when it is invoked with a composer, it calls
 * ProfileComponents.bindIndexed again with the captured index and current flag.
 */
package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedBinder implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int index;
    public final boolean current;
    public final int changed;

    /**
     * The argument order is index, changed, mode, current, which differs from the field order.
     */
    public IndexedBinder(int index, int changed, int mode, boolean current) {
        this.mode = mode;
        this.index = index;
        this.current = current;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                // The flags come from the captured changed value with its lowest bit set, not from
                // the second argument. For example, changed 6 becomes 7 and 7 stays 7 before
                // updateChangedFlags adjusts it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileComponents.bindIndexed(this.index, this.current, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileComponents.bindIndexed(this.index, this.current, composer, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
