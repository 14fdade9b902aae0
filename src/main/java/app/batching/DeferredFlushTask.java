package app.batching;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class DeferredFlushTask implements Runnable {
    public final int mode;
    public final DeferredBatchExecutor executor;

    public DeferredFlushTask(DeferredBatchExecutor executor, int mode) {
        this.mode = mode;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 flushes. Every other mode value, not just 1, drops the batch of the same
        // executor.
        switch (this.mode) {
            case 0:
                DeferredBatchExecutor.flush(this.executor);
                return;
            default:
                DeferredBatchExecutor.drop(this.executor);
                return;
        }
    }
}
