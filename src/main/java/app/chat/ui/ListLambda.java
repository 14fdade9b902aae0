package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.theme.ThemeKt;
import java.util.List;

/**
 * Restart lambda whose items type depends on kind.
 */
public final class ListLambda implements Function2 {
    public final int kind;
    public final Object items;
    public final int changed;

    public ListLambda(int changed, int kind, Object items) {
        this.kind = kind;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedBits = (Integer) changedArg;
        // kind 0 needs items to be a List, and any other id casts it to V.a_2. A mismatched
        // value throws ClassCastException here.
        switch (this.kind) {
            case 0:
                changedBits.intValue();
                ProfileComponents.itemList((List) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                changedBits.intValue();
                ThemeKt.AppTheme((V.a_2) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
