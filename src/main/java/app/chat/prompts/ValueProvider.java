package app.chat.prompts;

public final class ValueProvider implements N2.a_2 {
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return N.d_2.mutableStateOf(QuizCategory.ALL, N.X_2.amberv);
            case 1:
                return N.d_2.mutableStateOf(-1, N.X_2.amberv);
            case 2:
                return N.d_2.mutableStateOf(0, N.X_2.amberv);
            case 3:
                return N.d_2.mutableStateOf(B2.w_2.amber31, N.X_2.amberv);
            case 4:
                return N.d_2.mutableStateOf(Boolean.FALSE, N.X_2.amberv);
            case 5:
                return N.d_2.mutableStateOf(Boolean.FALSE, N.X_2.amberv);
            default:
                return N.d_2.mutableStateOf("list", N.X_2.amberv);
        }
    }
}
