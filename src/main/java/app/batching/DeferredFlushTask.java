package app.batching;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class DeferredFlushTask implements Runnable {
    public final int mode;
    public final DeferredBatchExecutor executor;

    public DeferredFlushTask(DeferredBatchExecutor deferredBatchExecutor, int i) {
        this.mode = i;
        this.executor = deferredBatchExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 runs amber. Every other mode value, not just 1, runs amber20 on the same
        // executor.
        switch (this.mode) {
            case 0:
                DeferredBatchExecutor.amber(this.executor);
                return;
            default:
                DeferredBatchExecutor.amber20(this.executor);
                return;
        }
    }
}
