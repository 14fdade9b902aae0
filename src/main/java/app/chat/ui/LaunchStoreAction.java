/*
 * Zero-argument click action that launches a new coroutine in the captured scope on every call and
 * picks the coroutine type by mode.
 */
package app.chat.ui;

public final class LaunchStoreAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final y0.Y_2 uriHandler;
    public final int mode;

    public LaunchStoreAction(kotlinx.coroutines.CoroutineScope scope, y0.Y_2 uriHandler, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 starts PremiumUrlLoader, and any other mode starts BrowserPremiumUrlTask.
                // Both get the same uriHandler.
                PremiumUrlLoader loader = new PremiumUrlLoader(this.uriHandler, null);
                // launch returns at once and the loader runs in the scope. Repeated calls start
                // separate coroutines, with no check for one that is already running.
                X2.BuildersKt.launch(this.scope, null, null, loader, 3);
                return kotlin.Unit.INSTANCE;
            default:
                BrowserPremiumUrlTask task = new BrowserPremiumUrlTask(this.uriHandler, null);
                X2.BuildersKt.launch(this.scope, null, null, task, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
