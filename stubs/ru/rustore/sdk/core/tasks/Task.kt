// Stand-in for the RuStore SDK core tasks (not served): Task and the provider that sets its result.
package ru.rustore.sdk.core.tasks

import android.os.Handler
import android.os.Looper

/**
 * The result of asynchronous work, set once. Listeners run on the main thread, whether they were
 * added before or after the result arrived.
 */
class Task<T> internal constructor() {
    private var completed = false
    private var result: T? = null
    private var error: Throwable? = null
    private val pending = ArrayList<() -> Unit>()

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = whenComplete {
        @Suppress("UNCHECKED_CAST")
        if (error == null) listener.onSuccess(result as T)
    }

    fun addOnCompletionListener(listener: OnCompletionListener): Task<T> = whenComplete {
        listener.onComplete(error)
    }

    private fun whenComplete(action: () -> Unit): Task<T> {
        val runNow = synchronized(this) {
            if (!completed) pending += action
            completed
        }
        if (runNow) mainThread.post(action)
        return this
    }

    internal fun complete(value: T?, failure: Throwable?) {
        val actions = synchronized(this) {
            if (completed) return
            completed = true
            result = value
            error = failure
            pending.toList().also { pending.clear() }
        }
        actions.forEach { mainThread.post(it) }
    }

    companion object {
        private val mainThread by lazy { Handler(Looper.getMainLooper()) }

        /** A new Task and the provider that completes it. */
        fun <T> create(): Pair<Task<T>, TaskResultProvider<T>> {
            val task = Task<T>()
            return task to TaskResultProvider(task)
        }
    }
}

/** Completes its Task; only the first result counts. */
class TaskResultProvider<T> internal constructor(private val task: Task<T>) {
    fun setTaskSuccessResult(result: T) = task.complete(result, null)

    fun setTaskErrorResult(error: Throwable) = task.complete(null, error)
}
