package app.chat.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagCallHandler implements Function2 {
    public final boolean enabled;

    public final String label;

    public final int count;

    public final int flags;

    public FlagCallHandler(String label, int count, int flags, boolean enabled) {
        this.count = count;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        // The changed bits come from flags, not count. Count is passed through as the first
        // argument of renderLabel.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ProfileComponents.renderLabel(this.count, this.label, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
