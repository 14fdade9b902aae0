/*
 * Serves as the emitter body of getInstallReferrer's Single. It checks that RuStore is installed,
 * sends a request metric, finds the RuStore service for the referrer action, and binds to it. The
 * result arrives later, when ReferrerServiceConnection calls InstallReferrerCallback or
 * ReferrerErrorHandler. Each of these emits to this same emitter and then unbinds the connection.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.findRuStoreServiceComponentName
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.install.referrer.model.InstallReferrer
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class BindServiceAction(
    private val dependencies: InstallReferrerDependencies,
): (SingleEmitter<InstallReferrer?>) -> Unit{
    override fun invoke(emitter: SingleEmitter<InstallReferrer?>) {
        // Fails early, before any metric is sent or any bind is attempted.
        if (!RuStoreUtils.isRuStoreInstalled(dependencies.applicationContext)) {
            emitter.error(RuStoreNotInstalledException())
            return
        }

        dependencies.analyticsSender
            .sendMetric(
                "SDKInstallReferrerRefidRequest",
                buildMap {
                    put("sdkVersion", "10.0.0")
                    put("appVersion", dependencies.analyticsSender.getAppVersionCode().toString())
                    dependencies.analyticsSender.addCommonParams(this)
                }
            )

        val intent = Intent(
            "ru.vk.store.sdk.install.referrer.InstallReferrerProvider"
        )
        // queryIntentServices lists the services that handle the action. A null component means no
        // matching RuStore service was found, and that case is reported as
        // RuStoreOutdatedException.
        val componentName = dependencies.applicationContext.packageManager
            .queryIntentServices(intent, 0)
            .findRuStoreServiceComponentName()
        if (componentName == null){
            emitter.error(RuStoreOutdatedException())
            return
        }

        intent.component = componentName

        // The callbacks need the connection in order to unbind it, but they are built before it
        // exists. The Ref is filled in right after construction and is read only when a callback
        // runs.
        val referrerConnectionRef = Ref.ObjectRef<ServiceConnection?>()

        val referrerConnection = ReferrerServiceConnection(
            applicationId = dependencies.applicationContext.packageName,
            installReferrerSerializer = dependencies.installReferrerSerializer,
            onSuccess = InstallReferrerCallback(
                connection = referrerConnectionRef,
                dependencies = dependencies,
                emitter = emitter
            ),
            onError = ReferrerErrorHandler(
                connection = referrerConnectionRef,
                dependencies = dependencies,
                emitter = emitter
            )
        )

        referrerConnectionRef.element = referrerConnection

        // bindService can throw, for example a SecurityException. In that case the connection is
        // unbound and the error is emitted.
        runCatching {
            dependencies.applicationContext.bindService(
                intent,
                referrerConnection,
                Context.BIND_AUTO_CREATE
            )
        }.onFailure { error ->
            dependencies.applicationContext.unbindServiceSafely(referrerConnectionRef.element)
            emitter.error(error)
        }
    }
}
