package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import store.myappsonline.chat35.net.ThreadDto;

public final class PartnerIdClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final ThreadDto thread;

    public PartnerIdClickAction(Function1 onClick, ThreadDto thread, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        // Both kind branches pass the thread's partner id to onClick. The id is read when the
        // click happens, not when the action is built.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.thread.getPartnerId());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.thread.getPartnerId());
                return Unit.INSTANCE;
        }
    }
}
