package app.chat.ui;

public final class SignedScaler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean negate;

    public SignedScaler(boolean z, int i) {
        this.mode = i;
        this.negate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        int intValue = ((Integer) obj).intValue();

        switch (i) {
            case 0:
                // Division truncates toward zero. For 12 this gives -2, or 2 when negate is set.
                return Integer.valueOf(this.negate ? intValue / 5 : -intValue / 5);
            default:
                // For 14 this gives 2, or -2 when negate is set.
                return Integer.valueOf(this.negate ? -intValue / 7 : intValue / 7);
        }
    }
}
