package app.chat.prompts;

import app.quiz.QuizCatalog;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewUpdater implements N2.e_2 {
    public final int variant;
    public final ScreenLayout layout;
    public final String text;
    public final N2.c_2 callback;
    public final N2.a_2 action;
    public final int changed;

    public ViewUpdater(ScreenLayout layout, String text, N2.c_2 callback, N2.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.text = text;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                N.m_2 composer = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                QuizCatalog.showQuestion(this.layout, this.text, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
            default:
                N.m_2 composer2 = (N.m_2) composerArg;
                ((Integer) changedArg).intValue();
                QuizCatalog.showAnswer(this.layout, this.text, this.callback, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return A2.s_2.amber;
        }
    }
}
