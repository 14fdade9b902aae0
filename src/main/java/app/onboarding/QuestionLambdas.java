/*
 * Two static a_2 instances are created once, when the class loads. Each pairs its own fixed
 * integer key with QuestionContent's questionHeader or bigNumber.
 */
package app.onboarding;

import V.a_2;

public abstract class QuestionLambdas {
    public static final a_2 questionHeader;
    public static final a_2 bigNumber;

    static {
        questionHeader = new a_2(1997185560, QuestionContent.questionHeader, false);
        bigNumber = new a_2(-2089630093, QuestionContent.bigNumber, false);
    }
}
