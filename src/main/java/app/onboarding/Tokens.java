package app.onboarding;

import composable.PromptEffect;

public abstract class Tokens {
    public static final PromptEffect composableLambda1;
    public static final PromptEffect composableLambda2;

    static {
        // Reads QuestionContent's fields, so that class must initialize first.
        composableLambda1 = new PromptEffect(1997185560, QuestionContent.composableLambda1, false);
        composableLambda2 = new PromptEffect(-2089630093, QuestionContent.composableLambda2, false);
    }
}
