package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final int kind;
    public final Function0 $it;

    public ConditionalInvokeAction(int kind, Function0 it) {
        this.kind = kind;
        this.$it = it;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same: $it runs once per call and Unit is returned, whatever
        // kind holds.
        switch (this.kind) {
            case 0:
                this.$it.invoke();
                return Unit.INSTANCE;
            default:
                this.$it.invoke();
                return Unit.INSTANCE;
        }
    }
}
