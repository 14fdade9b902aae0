package app.chat.prompts;

import kotlin.jvm.functions.Function0;

public final class CounterStep implements Function0 {
    public final boolean enabled;
    public final int limit;
    public final N.f0_2 counter;
    public final N.f0_2 finished;

    public CounterStep(boolean enabled, int limit, N.f0_2 counter, N.f0_2 finished) {
        this.enabled = enabled;
        this.limit = limit;
        this.counter = counter;
        this.finished = finished;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            N.f0_2 counter = this.counter;
            // Advance while below the limit, otherwise mark as finished.
            if (((Number) counter.getValue()).intValue() + 1 < this.limit) {
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
            } else {
                this.finished.setValue(Boolean.TRUE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
