package app.chat.ui;

public final class TextFieldUpdateHandler implements N2.e_2 {
    public final boolean readOnly;

    public final N2.a_2 onPrimary;

    public final N2.a_2 onSecondary;


    public final int value;

    public final boolean enabled;

    public final String title;

    public final String text;

    public final String hint;

    public TextFieldUpdateHandler(String title, String text, String hint, boolean enabled, boolean readOnly, N2.a_2 onPrimary, N2.a_2 onSecondary, int value) {
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        // Every field goes to renderField unchanged, in constructor order. Only value gets its
        // lowest bit forced on, so 6 becomes 7, and is passed as the changed bits.
        int changed = N.d_2.fawn95(this.value | 1);
        ProfileComponents.renderField(this.title, this.text, this.hint, this.enabled, this.readOnly, this.onPrimary, this.onSecondary, composer, changed);
        return A2.s_2.amber;
    }
}
