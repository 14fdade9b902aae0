/*
 * Stores every argument of QuizCatalog.showResult so it can be drawn again as a Function2 of
 * composer and changed flags. Each invoke passes the title, subtitle, items, three callbacks and
 * stored flags through unchanged.
 */
package app.chat.prompts;

import java.util.List;

import app.quiz.QuizCatalog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewDispatch implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function1 onSelect;
    public final Function2 callback;
    public final Function1 onUpdate;
    public final int changed;

    /**
     * Parameters are taken in the same order showResult expects them.
     */
    public ViewDispatch(String title, String subtitle, List items, Function1 onSelect, Function2 callback, Function1 onUpdate, int changed) {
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
        // composerArg must be an N.m_2. changedArg must be an Integer, and getClass makes a null
        // one throw. Its value is otherwise unused.
        N.m_2 composer = (N.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags go through updateChangedFlags with bit 0 forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer and the recomputed flags come after the six stored arguments.
        QuizCatalog.showResult(this.title, this.subtitle, this.items, this.onSelect, this.callback, this.onUpdate, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
