package ru.rustore.sdk.install.referrer.internal

import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import model.AdvInfo
import org.json.JSONException
import org.json.JSONObject
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.SingleEmitter

/**
 * Ends the GAID request: it emits the result, then unbinds the connection held in connectionRef.
 */
internal class GaidSuccessHandler(
    private val connectionRef: Ref.ObjectRef<ServiceConnection>,
    private val referrerContext: ReferrerServiceContext,
    private val emitter: SingleEmitter<AdvInfo?>
) : (String?) -> Unit {

    override fun invoke(jsonString: String?) {
        // A null response emits null. Bad JSON or a missing GAID_KEY ends the request with a
        // RuntimeException, and the connection is unbound all the same.
        val result = jsonString?.let { responseBody ->
            try {
                val jsonObject = JSONObject(responseBody)
                AdvInfo().apply {
                    gaid = jsonObject.getString("GAID_KEY")
                }
            } catch (e: JSONException) {
                emitter.error(RuntimeException(e))
                referrerContext.applicationContext.unbindServiceSafely(connectionRef.element)
                return
            }
        }

        emitter.success(result)

        // connectionRef is filled before bindService, so it is set by the time this runs.
        referrerContext.applicationContext.unbindServiceSafely(connectionRef.element)
    }
}
