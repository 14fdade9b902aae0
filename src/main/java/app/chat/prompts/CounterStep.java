/*
 * Zero-argument callback that moves a Compose int counter toward an exclusive limit, and sets a
 * finished flag once the next value would reach that limit.
 */
package app.chat.prompts;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CounterStep implements Function0 {
    public final boolean enabled;
    public final int limit;
    public final MutableState counter;
    public final MutableState finished;

    public CounterStep(boolean enabled, int limit, MutableState counter, MutableState finished) {
        this.enabled = enabled;
        this.limit = limit;
        this.counter = counter;
        this.finished = finished;
    }

    @Override
    public final Object invoke() {
        // When disabled, neither state is read or written.
        if (this.enabled) {
            MutableState counter = this.counter;
            // Advance while below the limit, otherwise mark as finished.
            if (((Number) counter.getValue()).intValue() + 1 < this.limit) {
                // Example with limit 3: a counter of 1 becomes 2. At 2, 2 + 1 is not below 3, so
                // the counter stays at 2 and finished is set instead.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
            } else {
                // The counter never reaches the limit itself, and every later call sets finished
                // again.
                this.finished.setValue(Boolean.TRUE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
