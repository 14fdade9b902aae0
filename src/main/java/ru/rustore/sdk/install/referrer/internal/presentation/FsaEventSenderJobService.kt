/*
 * Runs as an Android scheduled job that loads FSA events through repositories taken from a lazily
 * built component, sends them, and reports the outcome as a metric. The work runs on
 * Dispatchers.io while holding a permit of the shared FsaSemaphore, which is given back on
 * success, error or disposal. onStartJob stores the subscription, and onStopJob disposes it and
 * sets the stopped flag.
 */
package ru.rustore.sdk.install.referrer.internal.presentation

import android.app.job.JobParameters
import android.app.job.JobService
import java.util.concurrent.atomic.AtomicBoolean
import ru.rustore.sdk.install.referrer.internal.FsaRepositories
import ru.rustore.sdk.install.referrer.internal.FsaSemaphore
import ru.rustore.sdk.install.referrer.internal.InstallReferrerComponents
import ru.rustore.sdk.install.referrer.internal.LoadFsaEventsLambda
import ru.rustore.sdk.install.referrer.internal.MetricsReporter
import ru.rustore.sdk.install.referrer.internal.SendFsaEventLambda
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.doOnDispose
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

internal class FsaEventSenderJobService: JobService() {

    /**
     * The component is built on first access from the application context; the repositories and
     * the metrics reporter below both come from this one instance.
     */
    private val componentLazy: Lazy<InstallReferrerComponents> =
        lazy { InstallReferrerComponents.InstanceProvider.getInstance(applicationContext) }
    private val senderLazy: Lazy<FsaRepositories> =
        lazy { componentLazy.value.fsaRepositories }
    private val analyticsLazy: Lazy<MetricsReporter> =
        lazy { componentLazy.value.analyticsSender }

    /**
     * Set by onStartJob and disposed by onStopJob; it stays null if a stop arrives before any
     * start.
     */
    private var subscription: Disposable? = null
    /**
     * Volatile because onStopJob writes it while finishJob may read it from another thread.
     */
    @Volatile
    private var stopped: Boolean = false

    override fun onStartJob(params: JobParameters): Boolean {
        // Acquiring inside the Single makes it run on Dispatchers.io together with loading and
        // sending. A stop may come before the acquire, or while it waits: whichever of the two ends
        // second gives the permit back, so a permit is released only once it was taken.
        val acquiredOrDisposed = AtomicBoolean(false)
        subscription = Single.from {
            FsaSemaphore.semaphore.acquire()
            if (acquiredOrDisposed.getAndSet(true)) FsaSemaphore.semaphore.release()
        }
            .flatMap {
                with(senderLazy.value) {
                    // Events are loaded first and the result is passed to the send step, with both
                    // steps using the same repositories.
                    Single.from(LoadFsaEventsLambda(this))
                        .flatMap(SendFsaEventLambda(this))
                }
            }
            .subscribeOn(Dispatchers.io)
            .doOnDispose { if (acquiredOrDisposed.getAndSet(true)) FsaSemaphore.semaphore.release() }
            .subscribe(
                onError = { e ->
                    FsaSemaphore.semaphore.release()
                    analyticsLazy.value.apply {
                        sendMetric(
                            "SDKInstallReferrerSendError",
                            buildMap {
                                // A null message is written as the text null.
                                put("error_code", e.message.toString())
                                addCommonParams(this)
                            }
                        )
                    }
                    finishJob(params, needsReschedule = true)
                },
                onSuccess = { fsaEvent ->
                    FsaSemaphore.semaphore.release()
                    analyticsLazy.value.apply {
                        sendMetric(
                            "SDKInstallReferrerPhoneSendToFSA",
                            buildMap {
                                put("phone", fsaEvent.phoneNumberSha256)
                                addCommonParams(this)
                            }
                        )
                    }
                    finishJob(params, needsReschedule = false)
                }
            )

        // True tells the system the work goes on after this method returns, so the job stays
        // active until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        stopped = true
        subscription?.dispose()
        // Returning true asks the system to reschedule the stopped job.
        return true
    }

    private fun finishJob(
        params: JobParameters,
        needsReschedule: Boolean
    ) {
        // After onStopJob the system already treats the job as ended, so jobFinished is skipped
        // then.
        if (stopped == false) jobFinished(params, needsReschedule)
    }
}
