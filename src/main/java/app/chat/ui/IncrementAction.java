package app.chat.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

// Increments the counter state by one.
public final class IncrementAction implements Function0 {
    public final N.d0_2 counter;

    public IncrementAction(N.d0_2 counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        List items = ProfileComponents.items;
        N.j0_2 state = (N.j0_2) this.counter;
        // Each call adds exactly one with no cap. At Integer.MAX_VALUE the int addition wraps to
        // Integer.MIN_VALUE.
        state.amberv(state.amberq() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
