/*
 * Handles the error path of the referrer connection. It forwards the RuStoreException through the
 * emitter to getInstallReferrer's Task, then unbinds the connection the Ref points to.
 * InstallReferrerCallback handles the matching success path.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.install.referrer.model.InstallReferrer
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class ReferrerErrorHandler(
    private val connection: Ref.ObjectRef<ServiceConnection?>,
    private val dependencies: InstallReferrerDependencies,
    private val emitter: SingleEmitter<InstallReferrer?>
): (RuStoreException) -> Unit{
    override fun invoke(error: RuStoreException) {
        emitter.error(error)
        dependencies.applicationContext.unbindServiceSafely(connection.element)
    }
}
