/*
 * Once connected, gets the install-referrer provider from the binder, using it directly in-process
 * or through a proxy otherwise. It then requests the install referrer for the app id. The callback
 * deserializes the response and passes it to the success handler, and every failure goes to the
 * error handler. A disconnect also counts as an error.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException
import ru.vk.store.sdk.install.referrer.GetInstallReferrerCallbackStub
import ru.vk.store.sdk.install.referrer.InstallReferrerProvider
import ru.vk.store.sdk.install.referrer.InstallReferrerProviderProxy
import serializer.InstallReferrerSerializer

internal class ReferrerServiceConnection(
    private val applicationId: String,
    private val installReferrerSerializer: InstallReferrerSerializer,
    private val onSuccess: InstallReferrerCallback,
    private val onError: ReferrerErrorHandler
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder makes the cast below throw, and runCatching reports that as an error.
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

        val callback = object : GetInstallReferrerCallbackStub() {

            init {
                attachInterface(this, "ru.vk.store.sdk.install.referrer.GetInstallReferrerCallback")
            }

            override fun onSuccess(response: String?) {
                try {
                    // A null response reaches onSuccess as null without being deserialized. Any
                    // throwable, whether from deserialization or from the success handler itself,
                    // is sent to the error handler. The callback's error code is not passed on;
                    // only its message is.
                    val installReferrer = response?.let { installReferrerSerializer.deserialize(it) }
                    this@ReferrerServiceConnection.onSuccess(installReferrer)
                } catch (t: Throwable) {
                    this@ReferrerServiceConnection.onError(RuStoreException(t.message.orEmpty()))
                }
            }

            override fun onError(code: Int, message: String) {
                this@ReferrerServiceConnection.onError(RuStoreException(message))
            }
        }

        runCatching {
            (service as InstallReferrerProvider).getInstallReferrer(applicationId, callback)
        }.onFailure {
            // A null exception message becomes an empty RuStoreException message.
            onError(RuStoreException(it.message.orEmpty()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError(RuStoreException("onServiceDisconnected"))
    }
}
