/*
 * Ends a pending advertising-info request with the given error, then unbinds the connection held
 * in the shared reference. That reference is filled by the binding code after this handler is
 * built, so it is read only when the handler runs.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import model.AdvInfo
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class GaidErrorHandler(
    private val connectionRef: Ref.ObjectRef<ServiceConnection>,
    private val referrerContext: ReferrerServiceContext,
    private val emitter: SingleEmitter<AdvInfo?>
) : (RuStoreException) -> Unit {

    override fun invoke(error: RuStoreException) {
        emitter.error(error)

        referrerContext.applicationContext.unbindServiceSafely(connectionRef.element)
    }
}
