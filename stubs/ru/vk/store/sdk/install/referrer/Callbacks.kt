// Stand-in for the RuStore app's install referrer AIDL callbacks (not served): GetInstallReferrerCallback and GetAdvCallback, their Stubs and Proxies, by hand.
package ru.vk.store.sdk.install.referrer

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** Both callbacks have this shape: a JSON answer (or null) or an error. */
interface ResponseCallback : IInterface {
    fun onSuccess(response: String?)

    fun onError(code: Int, message: String)
}

interface GetInstallReferrerCallback : ResponseCallback

interface GetAdvCallback : ResponseCallback

/** Receiving side of a callback; the subclass attaches itself under its descriptor. */
abstract class ResponseCallbackStub internal constructor(private val descriptor: String) : Binder(), ResponseCallback {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            ON_SUCCESS -> {
                data.enforceInterface(descriptor)
                onSuccess(data.readString())
            }
            ON_ERROR -> {
                data.enforceInterface(descriptor)
                // A null message becomes an empty string here, whereas AIDL-generated code passes
                // the string it reads on unchanged.
                onError(data.readInt(), data.readString().orEmpty())
            }
            else -> return super.onTransact(code, data, reply, flags)
        }
        reply?.writeNoException()
        return true
    }

    internal companion object {
        const val ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION
        const val ON_ERROR = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}

/** Calling side of a callback whose binder lives elsewhere. */
internal open class ResponseCallbackProxy(private val remote: IBinder, private val descriptor: String) : ResponseCallback {
    override fun asBinder(): IBinder = remote

    override fun onSuccess(response: String?) = call(ResponseCallbackStub.ON_SUCCESS) { writeString(response) }

    override fun onError(code: Int, message: String) = call(ResponseCallbackStub.ON_ERROR) {
        writeInt(code)
        writeString(message)
    }

    private fun call(code: Int, write: Parcel.() -> Unit) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            data.write()
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}

abstract class GetInstallReferrerCallbackStub : ResponseCallbackStub(DESCRIPTOR), GetInstallReferrerCallback {
    companion object {
        const val DESCRIPTOR = "ru.vk.store.sdk.install.referrer.GetInstallReferrerCallback"

        /**
         * A null binder throws on Kotlin's null check here, unlike AIDL-generated asInterface,
         * which returns null for it.
         */
        fun asInterface(binder: IBinder): GetInstallReferrerCallback =
            binder.queryLocalInterface(DESCRIPTOR) as? GetInstallReferrerCallback
                ?: object : ResponseCallbackProxy(binder, DESCRIPTOR), GetInstallReferrerCallback {}
    }
}

abstract class GetAdvCallbackStub : ResponseCallbackStub(DESCRIPTOR), GetAdvCallback {
    companion object {
        const val DESCRIPTOR = "ru.vk.store.sdk.install.referrer.GetAdvCallback"

        /**
         * Here too a null binder throws instead of giving null.
         */
        fun asInterface(binder: IBinder): GetAdvCallback =
            binder.queryLocalInterface(DESCRIPTOR) as? GetAdvCallback
                ?: object : ResponseCallbackProxy(binder, DESCRIPTOR), GetAdvCallback {}
    }
}
