// Stand-in for the RuStore SDK reactive Single (not served): a small working Single, its emitter and subscribe.
package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Disposable

/** Ends a Single with a value or an error; only the first call counts. */
interface SingleEmitter<T> {
    fun success(value: T)
    fun error(error: Throwable)
}

/** A lazy computation of one value: nothing runs until subscribe, and each subscribe runs it anew. */
class Single<T> internal constructor(internal val source: (Subscriber<T>) -> Unit) {
    companion object {
        /** The source ends the Single through the emitter, now or later from any thread. */
        fun <T> create(source: (SingleEmitter<T>) -> Unit): Single<T> = Single { subscriber -> source(subscriber) }

        /** The Single's value is what the callable returns; what it throws is the error. */
        fun <T> from(callable: () -> T): Single<T> = Single { subscriber -> subscriber.success(callable()) }
    }
}

/**
 * One listener of one subscription. It takes a single ending (success, error or dispose); a dispose
 * after the Single ended does nothing, so dispose hooks run only when the chain is cut short.
 */
internal class Subscriber<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit,
) : SingleEmitter<T>, Disposable {
    private var state = ACTIVE
    private val disposeActions = ArrayList<() -> Unit>()

    val isActive: Boolean get() = synchronized(this) { state == ACTIVE }

    fun onDispose(action: () -> Unit) {
        val runNow = synchronized(this) {
            if (state == ACTIVE) disposeActions += action
            state == DISPOSED
        }
        if (runNow) action()
    }

    override fun success(value: T) {
        if (end(ENDED)) onSuccess(value)
    }

    override fun error(error: Throwable) {
        if (end(ENDED)) onError(error)
    }

    override fun dispose() {
        if (end(DISPOSED)) disposeActions.forEach { it() }
    }

    private fun end(newState: Int): Boolean = synchronized(this) {
        if (state != ACTIVE) return false
        state = newState
        true
    }

    /** Runs the Single's source for this subscriber; what the source throws ends it with an error. */
    fun run(single: Single<T>) {
        try {
            single.source(this)
        } catch (e: Throwable) {
            error(e)
        }
    }

    private companion object {
        const val ACTIVE = 0
        const val ENDED = 1
        const val DISPOSED = 2
    }
}

/** Subscribes to this Single on behalf of [downstream]: disposing downstream disposes this subscription. */
internal fun <T> Single<T>.subscribeFor(
    downstream: Subscriber<*>,
    onError: (Throwable) -> Unit = downstream::error,
    onSuccess: (T) -> Unit,
): Subscriber<T> {
    val upstream = Subscriber(onSuccess, onError)
    downstream.onDispose(upstream::dispose)
    upstream.run(this)
    return upstream
}

/** Starts the Single; the returned Disposable cancels it. */
fun <T> Single<T>.subscribe(
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Disposable = Subscriber(onSuccess, onError).also { it.run(this) }
