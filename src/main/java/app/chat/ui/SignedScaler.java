/*
 * Divides an int by 5 in mode 0 or by 7 in any other mode, with the sign chosen by negate.
 */
package app.chat.ui;

public final class SignedScaler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean negate;

    public SignedScaler(boolean negate, int mode) {
        this.mode = mode;
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        int amount = ((Integer) value).intValue();

        switch (mode) {
            case 0:
                // Division truncates toward zero. With amount 12, negate true gives 2 here and
                // false gives -2, while the other modes give -1 for true.
                return Integer.valueOf(this.negate ? amount / 5 : -amount / 5);
            default:
                return Integer.valueOf(this.negate ? -amount / 7 : amount / 7);
        }
    }
}
