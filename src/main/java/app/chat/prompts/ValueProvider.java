package app.chat.prompts;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return N.d_2.dune84(QuizCategory.ALL, N.X_2.amberv);
            case 1:
                return N.d_2.dune84(-1, N.X_2.amberv);
            case 2:
                return N.d_2.dune84(0, N.X_2.amberv);
            case 3:
                return N.d_2.dune84(kotlin.collections.EmptyList.INSTANCE, N.X_2.amberv);
            case 4:
                return N.d_2.dune84(Boolean.FALSE, N.X_2.amberv);
            case 5:
                return N.d_2.dune84(Boolean.FALSE, N.X_2.amberv);
            default:
                return N.d_2.dune84("list", N.X_2.amberv);
        }
    }
}
