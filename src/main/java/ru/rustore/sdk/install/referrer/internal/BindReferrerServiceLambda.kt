/*
 * Binds to the store app's install-referrer service and delivers the advertising info it returns
 * through a single emitter. It first checks that the store app is installed, then resolves the
 * service component with an intent query. Next it builds a success handler and an error handler
 * that share one connection holder with the GaidServiceConnection, so whichever of them finishes
 * can unbind. Failures before or during binding go straight to the emitter.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import model.AdvInfo
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.core.util.findRuStoreServiceComponentName
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class BindReferrerServiceLambda(
    private val referrerContext: ReferrerServiceContext
) : (SingleEmitter<AdvInfo?>) -> Unit {

    override fun invoke(emitter: SingleEmitter<AdvInfo?>) {
        if (!RuStoreUtils.isRuStoreInstalled(referrerContext.applicationContext)) {
            emitter.error(RuStoreNotInstalledException())
            return
        }

        val intent = Intent("ru.vk.store.sdk.install.referrer.InstallReferrerProvider")
        val queryIntentServicesList =
            referrerContext.applicationContext.packageManager.queryIntentServices(intent, 0)
        val resolveComponentName = queryIntentServicesList.findRuStoreServiceComponentName()

        // No resolvable service component in the query result is reported as an outdated store
        // app.
        if (resolveComponentName == null) {
            emitter.error(RuStoreOutdatedException())
            return
        }

        intent.component = resolveComponentName

        // The handlers are built before the connection exists, so they get this holder, and it is
        // filled at the assignment below. They read it only when they run.
        val serviceConnectionHolder = Ref.ObjectRef<ServiceConnection>()

        val packageName = referrerContext.applicationContext.packageName

        val successListener = GaidSuccessHandler(serviceConnectionHolder, referrerContext, emitter)
        val failureListener = GaidErrorHandler(serviceConnectionHolder, referrerContext, emitter)

        val serviceConnection = GaidServiceConnection(
            packageName,
            successListener,
            failureListener
        )

        serviceConnectionHolder.element = serviceConnection

        // If bindService throws, the same connection is unbound and the exception becomes the
        // emitter's error.
        runCatching {
            referrerContext.applicationContext.bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        }.onFailure { failure ->
            referrerContext.applicationContext.unbindServiceSafely(serviceConnectionHolder.element)
            emitter.error(failure)
        }
    }
}
