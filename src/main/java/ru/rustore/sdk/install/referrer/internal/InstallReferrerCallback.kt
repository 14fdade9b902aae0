/*
 * Handles the success path of the referrer connection. It copies the received DTO fields into an
 * InstallReferrer, or emits null when the service returned no DTO, and then unbinds.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import dto.ReferrerDto
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.install.referrer.model.InstallReferrer
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class InstallReferrerCallback(
    private val connection: Ref.ObjectRef<ServiceConnection?>,
    private val dependencies: InstallReferrerDependencies,
    private val emitter: SingleEmitter<InstallReferrer?>
): (ReferrerDto?) -> Unit{

    override fun invoke(referrerDto: ReferrerDto?) {
        emitter.success(
            referrerDto?.let { dto ->
                InstallReferrer(
                    dto.packageName,
                    dto.referrerId,
                    dto.receivedTimestamp,
                    dto.installAppTimestamp,
                    dto.versionCode
                )
            }
        )

        // connection.element was set in BindServiceAction before bindService ran, so it refers to
        // this same connection. Unbinding ends the one-shot binding once the result has been
        // emitted.
        dependencies.applicationContext.unbindServiceSafely(connection.element)
    }
}
