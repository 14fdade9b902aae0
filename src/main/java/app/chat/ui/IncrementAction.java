/*
 * Each call reads the current int and writes it back plus one, so 4 becomes 5.
 */
package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

// Increments the counter state by one.
public final class IncrementAction implements Function0 {
    public final MutableIntState counter;

    public IncrementAction(MutableIntState counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        List items = ProfileComponents.items;
        MutableIntState state = this.counter;
        state.setIntValue(state.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
