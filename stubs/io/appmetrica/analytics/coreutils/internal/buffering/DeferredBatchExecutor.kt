// Stand-in for AppMetrica's internal deferred batch executor: tasks wait in a batch until it is
// flushed or dropped.
package io.appmetrica.analytics.coreutils.internal.buffering

import java.util.concurrent.Executor

class DeferredBatchExecutor(private val executor: Executor) {
    private val batch = ArrayList<Runnable>()

    fun add(task: Runnable) = synchronized(batch) { batch += task }

    companion object {
        /** Runs the waiting batch on the executor. */
        @JvmStatic
        fun flush(e: DeferredBatchExecutor) {
            val tasks = synchronized(e.batch) { e.batch.toList().also { e.batch.clear() } }
            tasks.forEach(e.executor::execute)
        }

        /** Drops the waiting batch. */
        @JvmStatic
        fun drop(e: DeferredBatchExecutor) = synchronized(e.batch) { e.batch.clear() }
    }
}
