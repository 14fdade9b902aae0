package app.chat.ui;

public final class FloatUpdateHandler implements N2.e_2 {
    public final float scale;

    public final int flags;

    public final int index;

    public final long color;

    public FloatUpdateHandler(int index, float scale, long color, int flags) {
        this.index = index;
        this.scale = scale;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        // Only flags gets its lowest bit forced on, so 2 becomes 3. Index, scale and color pass
        // through unchanged.
        int changed = N.d_2.fawn95(this.flags | 1);
        ProfileComponents.renderFloatItem(this.index, this.scale, this.color, composer, changed);
        return A2.s_2.amber;
    }
}
