package app.chat.ui;

/**
 * Renders the item at the stored index with the composer passed as the first argument. Both mode
 * values take the same path.
 */
public final class IndexedUpdateHandler implements N2.e_2 {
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
        switch (mode) {
            case 0: {
                // The stored value is passed with its lowest bit forced on, so 4 becomes 5.
                int changed = N.d_2.fawn95(value | 1);
                ProfileComponents.renderItem(index, composer, changed);
                return A2.s_2.amber;
            }
            default: {
                int changed = N.d_2.fawn95(value | 1);
                ProfileComponents.renderItem(index, composer, changed);
                return A2.s_2.amber;
            }
        }
    }
}
