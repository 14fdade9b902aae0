/*
 * Once connected, gets the install-referrer provider from the binder, using it directly when it is
 * in-process and through a proxy otherwise. It then asks the provider for advertising info for the
 * app id, passing a callback that forwards the result to the success handler or the error handler.
 * A disconnect is reported as an error.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException
import ru.vk.store.sdk.install.referrer.GetAdvCallbackStub
import ru.vk.store.sdk.install.referrer.InstallReferrerProvider
import ru.vk.store.sdk.install.referrer.InstallReferrerProviderProxy

internal class GaidServiceConnection(
    private val applicationId: String,
    private val onSuccess: GaidSuccessHandler,
    private val onError: GaidErrorHandler
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder leaves the service null; the cast in the call below then throws, and
        // runCatching turns that into an error.
        val service: InstallReferrerProvider? = if (binder == null) {
            null
        } else {
            val localInterface =
                binder.queryLocalInterface("ru.vk.store.sdk.install.referrer.InstallReferrerProvider")
            if (localInterface is InstallReferrerProvider) {
                localInterface
            } else {
                // Binder from another process: wrap it in the proxy
                InstallReferrerProviderProxy().apply { remote = binder }
            }
        }

        val callback = object : GetAdvCallbackStub() {

            init {
                // Registers the callback under its descriptor so queryLocalInterface on it
                // resolves to this object.
                attachInterface(this, "ru.vk.store.sdk.install.referrer.GetAdvCallback")
            }

            override fun onSuccess(response: String?) {
                this@GaidServiceConnection.onSuccess.invoke(response)
            }

            override fun onError(code: Int, message: String) {
                this@GaidServiceConnection.onError(RuStoreException(message))
            }
        }

        runCatching {
            (service as InstallReferrerProvider).getAdv(applicationId, callback)
        }.onFailure {
            // A null exception message becomes an empty RuStoreException message.
            onError(RuStoreException(it.message.orEmpty()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError(RuStoreException("onServiceDisconnected"))
    }
}
