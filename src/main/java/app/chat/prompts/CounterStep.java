package app.chat.prompts;

public final class CounterStep implements N2.a_2 {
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
        return A2.s_2.amber;
    }
}
