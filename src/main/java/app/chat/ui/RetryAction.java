/*
 * Retry click handler. It first resets a connection-error state, then calls the retry callback, so
 * the callback always runs with the error already reset. kind only decides whether the reset value
 * is null or false.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class RetryAction implements Function0 {
    public final int kind;
    public final Function0 $onRetry;
    public final MutableState $connectionError;

    /**
     * The constructor takes the error state before the callback, while the fields hold them in the
     * opposite order.
     */
    public RetryAction(int kind, MutableState connectionError, Function0 onRetry) {
        this.kind = kind;
        this.$onRetry = onRetry;
        this.$connectionError = connectionError;
    }

    @Override
    public final Object invoke() {
        // Case 0 clears the error state to null. Every other kind stores false instead.
        switch (this.kind) {
            case 0:
                this.$connectionError.setValue(null);
                this.$onRetry.invoke();
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and every other value behave the same way. The state here must accept
                // a Boolean, while kind 0 writes null.
                this.$connectionError.setValue(Boolean.FALSE);
                this.$onRetry.invoke();
                return Unit.INSTANCE;
            case 2: {
                List items = ProfileComponents.ITEMS;
                this.$connectionError.setValue(Boolean.FALSE);
                this.$onRetry.invoke();
                return Unit.INSTANCE;
            }
            default: {
                List items = ProfileComponents.ITEMS;
                this.$connectionError.setValue(Boolean.FALSE);
                this.$onRetry.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
