package app.chat.ui;

public final class LaunchStoreAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final y0.Y_2 value;
    public final int mode;

    public LaunchStoreAction(kotlinx.coroutines.CoroutineScope coroutineScope, y0.Y_2 value, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 starts PremiumUrlLoader, and any other mode starts BrowserPremiumUrlTask.
                // Both get the same value.
                PremiumUrlLoader loader = new PremiumUrlLoader(this.value, null);
                X2.BuildersKt.launch(this.scope, null, null, loader, 3);
                return kotlin.Unit.INSTANCE;
            default:
                BrowserPremiumUrlTask task = new BrowserPremiumUrlTask(this.value, null);
                X2.BuildersKt.launch(this.scope, null, null, task, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
