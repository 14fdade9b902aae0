// Stand-in for the RuStore app's install referrer AIDL interface (not served): InstallReferrerProvider, its Proxy and Stub, by hand.
package ru.vk.store.sdk.install.referrer

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

interface InstallReferrerProvider : IInterface {
    fun getInstallReferrer(applicationId: String, callback: GetInstallReferrerCallback)

    fun getAdv(applicationId: String, callback: GetAdvCallback)

    companion object {
        const val DESCRIPTOR = "ru.vk.store.sdk.install.referrer.InstallReferrerProvider"
        internal const val TRANSACTION_GET_INSTALL_REFERRER = IBinder.FIRST_CALL_TRANSACTION
        internal const val TRANSACTION_GET_ADV = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}

/** Client side: each call is written into a Parcel and sent to [remote]. */
class InstallReferrerProviderProxy : InstallReferrerProvider {
    var remote: IBinder? = null

    override fun asBinder(): IBinder = checkNotNull(remote) { "no remote binder" }

    override fun getInstallReferrer(applicationId: String, callback: GetInstallReferrerCallback) =
        call(InstallReferrerProvider.TRANSACTION_GET_INSTALL_REFERRER, applicationId, callback)

    override fun getAdv(applicationId: String, callback: GetAdvCallback) =
        call(InstallReferrerProvider.TRANSACTION_GET_ADV, applicationId, callback)

    private fun call(code: Int, applicationId: String, callback: IInterface) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(InstallReferrerProvider.DESCRIPTOR)
            data.writeString(applicationId)
            data.writeStrongBinder(callback.asBinder())
            asBinder().transact(code, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}

/**
 * Service side: reads the calls out of their Parcels. Like the binder of another process, it hands
 * out no local interface, so clients reach it through InstallReferrerProviderProxy as they reach
 * the RuStore app.
 */
abstract class InstallReferrerProviderStub : Binder(), InstallReferrerProvider {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            InstallReferrerProvider.TRANSACTION_GET_INSTALL_REFERRER -> {
                data.enforceInterface(InstallReferrerProvider.DESCRIPTOR)
                getInstallReferrer(data.readString().orEmpty(), GetInstallReferrerCallbackStub.asInterface(data.readStrongBinder()))
            }
            InstallReferrerProvider.TRANSACTION_GET_ADV -> {
                data.enforceInterface(InstallReferrerProvider.DESCRIPTOR)
                getAdv(data.readString().orEmpty(), GetAdvCallbackStub.asInterface(data.readStrongBinder()))
            }
            else -> return super.onTransact(code, data, reply, flags)
        }
        reply?.writeNoException()
        return true
    }
}
