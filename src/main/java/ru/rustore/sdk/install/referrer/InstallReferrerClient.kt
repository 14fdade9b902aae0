/*
 * Exposes two asynchronous calls that each build a reactive Single chain, run it on the io
 * dispatcher and report the outcome through a Task. getInstallReferrer binds to the RuStore
 * referrer service and yields its data or null. sendAuthEvent normalizes the phone number,
 * enqueues the event and may schedule a sender job. sendAuthEvent holds a permit of the shared
 * FsaSemaphore from the start of its chain until the chain succeeds, fails or is disposed. In both
 * calls, completing the task disposes the subscription.
 */
package ru.rustore.sdk.install.referrer

import android.content.Context
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.install.referrer.internal.AcquireSemaphore
import ru.rustore.sdk.install.referrer.internal.AuthEventPhoneFlow
import ru.rustore.sdk.install.referrer.internal.AuthEventSender
import ru.rustore.sdk.install.referrer.internal.BindServiceAction
import ru.rustore.sdk.install.referrer.internal.IgnoreBoolean
import ru.rustore.sdk.install.referrer.internal.InstallReferrerComponents
import ru.rustore.sdk.install.referrer.internal.InstallReferrerDependencies
import ru.rustore.sdk.install.referrer.internal.ReferrerResponseSender
import ru.rustore.sdk.install.referrer.internal.ReleaseOnError
import ru.rustore.sdk.install.referrer.internal.ReleaseOnSuccess
import ru.rustore.sdk.install.referrer.internal.ReleaseSemaphore
import ru.rustore.sdk.install.referrer.internal.ResultNotifier
import ru.rustore.sdk.install.referrer.model.AuthEvent
import ru.rustore.sdk.install.referrer.model.InstallReferrer
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.doOnDispose
import ru.rustore.sdk.reactive.single.doOnError
import ru.rustore.sdk.reactive.single.doOnSuccess
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * Install Referrer Client
 */
public class InstallReferrerClient {

    private val serviceLocator: InstallReferrerComponents
    private val dependencies: InstallReferrerDependencies

    public constructor(context: Context) {
        // The application context is passed so the locator does not keep the caller's own context,
        // such as an Activity.
        serviceLocator = InstallReferrerComponents.InstanceProvider.getInstance(context.applicationContext)
        dependencies = serviceLocator.dependencies
    }

    /**
     * Получение данных об установке приложения от сервиса RuStore
     * */
    public fun getInstallReferrer(): Task<InstallReferrer?> {
        // The caller receives the task, and the result provider completes it from the subscribe
        // callbacks below.
        val (task, resultProvider) = Task.create<InstallReferrer?>()
        // BindServiceAction emits the referrer, or null when the service has none.
        // ReferrerResponseSender only sends a metric and passes the value on unchanged. The error
        // callback comes first in subscribe, then the success callback.
        val disposable = Single.create(
                BindServiceAction(dependencies)
            )
            .doOnSuccess(ReferrerResponseSender(dependencies))
            .subscribeOn(Dispatchers.io)
            .subscribe(
                { error -> resultProvider.setTaskErrorResult(error) },
                { referrer -> resultProvider.setTaskSuccessResult(referrer) }
            )
        // Once the task has a result, the subscription that produced it is no longer needed.
        task.addOnCompletionListener { disposable.dispose() }
        return task
    }

    /**
     * Команда на отправку события о завершении авторизации по номеру телефона из вашего приложения
    */
    public fun sendAuthEvent(authEvent: AuthEvent): Task<Unit> {
        val (task, resultProvider) = Task.create<Unit>()
        // The acquire blocks an io thread until a permit is free, so every later step runs while
        // the permit is held. The order is: normalize the phone number, enqueue the event to get a
        // Boolean, schedule a job if that Boolean is true, reduce the result to Unit, and finally
        // release the permit on exactly one of the three paths.
        val disposable = Single.from(AcquireSemaphore)
            .flatMap(AuthEventPhoneFlow(dependencies, authEvent))
            .flatMap(AuthEventSender(dependencies))
            .doOnSuccess(ResultNotifier(dependencies))
            .map(IgnoreBoolean)
            .doOnDispose(ReleaseSemaphore)
            .doOnSuccess(ReleaseOnSuccess)
            .doOnError(ReleaseOnError)
            .subscribeOn(Dispatchers.io)
            .subscribe(
                { error -> resultProvider.setTaskErrorResult(error) },
                { _ -> resultProvider.setTaskSuccessResult(Unit) }
            )
        // Completing the task disposes the subscription. The dispose hook above runs only if the
        // chain has not ended by then, so the permit is never returned twice.
        task.addOnCompletionListener { disposable.dispose() }
        return task
    }

}
