package app.onboarding;

import V.a_2;

public abstract class Tokens {
    public static final a_2 composableLambda1;
    public static final a_2 composableLambda2;

    static {
        // Reads QuestionContent's fields, so that class must initialize first.
        composableLambda1 = new a_2(1997185560, QuestionContent.zeroMode, false);
        composableLambda2 = new a_2(-2089630093, QuestionContent.oneMode, false);
    }
}
