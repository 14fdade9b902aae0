package app.chat.ui;

public final class FlagCallHandler implements N2.e_2 {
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
        int changed = N.d_2.fawn95(flags | 1);
        ProfileComponents.renderLabel(this.count, this.label, this.enabled, composer, changed);
        return A2.s_2.amber;
    }
}
