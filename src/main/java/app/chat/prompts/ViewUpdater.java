/*
 * Stores a layout, a text, a one-argument callback, an action and changed bits so a quiz
 * composable can be drawn again. Variant 0 draws QuizCatalog.showQuestion, and any other variant
 * draws showAnswer.
 */
package app.chat.prompts;

import app.quiz.QuizCatalog;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewUpdater implements Function2 {
    public final int variant;
    public final ScreenLayout layout;
    public final String text;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;

    /**
     * variant is the last parameter, after changed.
     */
    public ViewUpdater(ScreenLayout layout, String text, Function1 callback, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.text = text;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the question. Every other value, including negatives, selects the answer.
        switch (variant) {
            case 0:
                // composerArg must be an N.m_2, and changedArg must be a non-null Integer, or the
                // cast or unboxing throws.
                N.m_2 composer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Only the stored changed bits, with bit 0 set, are passed on. The runtime's value
                // is ignored.
                QuizCatalog.showQuestion(this.layout, this.text, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                N.m_2 answerComposer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Takes the same stored arguments as the question branch.
                QuizCatalog.showAnswer(this.layout, this.text, this.callback, this.action, answerComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
