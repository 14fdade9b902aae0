// Stand-in for the RuStore SDK reactive Single operators (not served): map, flatMap, doOn*, onErrorReturn, subscribeOn, timeout.
package ru.rustore.sdk.reactive.single

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Runs [block] on the value; if it throws, the error goes downstream instead. */
private inline fun <T> Subscriber<*>.guard(block: () -> T): Result<T> =
    runCatching(block).onFailure { error(it) }

fun <T, R> Single<T>.map(mapper: (T) -> R): Single<R> = Single { down ->
    subscribeFor(down) { value -> down.guard { mapper(value) }.onSuccess(down::success) }
}

fun <T, R> Single<T>.flatMap(mapper: (T) -> Single<R>): Single<R> = Single { down ->
    subscribeFor(down) { value ->
        down.guard { mapper(value) }.onSuccess { inner -> inner.subscribeFor(down, onSuccess = down::success) }
    }
}

fun <T> Single<T>.doOnSuccess(action: (T) -> Unit): Single<T> = Single { down ->
    subscribeFor(down) { value -> down.guard { action(value) }.onSuccess { down.success(value) } }
}

fun <T> Single<T>.doOnError(action: (Throwable) -> Unit): Single<T> = Single { down ->
    subscribeFor(down, onError = { e -> runCatching { action(e) }; down.error(e) }, onSuccess = down::success)
}

/** The action runs when the subscription is disposed before the Single ends. */
fun <T> Single<T>.doOnDispose(action: () -> Unit): Single<T> = Single { down ->
    down.onDispose(action)
    subscribeFor(down, onSuccess = down::success)
}

/** An error becomes the fallback's value; if the fallback throws, that is the error. */
fun <T> Single<T>.onErrorReturn(fallback: (Throwable) -> T): Single<T> = Single { down ->
    subscribeFor(down, onError = { e -> down.guard { fallback(e) }.onSuccess(down::success) }, onSuccess = down::success)
}

/** Subscribes upstream (runs the source) on [executor]. */
fun <T> Single<T>.subscribeOn(executor: ExecutorService): Single<T> = Single { down ->
    val job = executor.submit(Runnable { if (down.isActive) subscribeFor(down, onSuccess = down::success) })
    down.onDispose { job.cancel(false) }
}

/** Fails with TimeoutException and disposes upstream if the Single has not ended within the time. */
fun <T> Single<T>.timeout(time: Long, unit: TimeUnit): Single<T> = Single { down ->
    var upstream: Subscriber<T>? = null
    val timer = timeoutScheduler.schedule({
        upstream?.dispose()
        down.error(TimeoutException("The source did not signal an event for $time ${unit.name.lowercase()}"))
    }, time, unit)
    down.onDispose { timer.cancel(false) }
    upstream = subscribeFor(
        down,
        onError = { e -> timer.cancel(false); down.error(e) },
        onSuccess = { value -> timer.cancel(false); down.success(value) },
    )
}

private val timeoutScheduler = Executors.newSingleThreadScheduledExecutor { task ->
    Thread(task, "rustore-timeout").apply { isDaemon = true }
}
