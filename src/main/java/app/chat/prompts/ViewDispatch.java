package app.chat.prompts;

import java.util.List;

import app.quiz.QuizCatalog;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds a result view's arguments and replays them with the composer passed to invoke.
 */
public final class ViewDispatch implements N2.e_2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final N2.c_2 onSelect;
    public final N2.e_2 callback;
    public final N2.c_2 onUpdate;
    public final int changed;

    public ViewDispatch(String title, String subtitle, List items, N2.c_2 onSelect, N2.e_2 callback, N2.c_2 onUpdate, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.callback = callback;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags go through updateChangedFlags with bit 0 forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuizCatalog.showResult(this.title, this.subtitle, this.items, this.onSelect, this.callback, this.onUpdate, composer, flags);
        return A2.s_2.amber;
    }
}
