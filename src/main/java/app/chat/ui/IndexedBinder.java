package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedBinder implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int index;
    public final boolean flag;
    public final int changed;

    /**
     * The argument order is index, changed, mode, flag, which differs from the field order.
     */
    public IndexedBinder(int i, int changed, int mode, boolean z) {
        this.mode = mode;
        this.index = i;
        this.flag = z;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileComponents.bindIndexed(this.index, this.flag, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileComponents.bindIndexed(this.index, this.flag, composer, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
