package metrics

import android.util.Log

/**
 * Request log of the backend client: ServiceClient's interceptor reports every request here, and
 * each one becomes one log line (method, endpoint, status or "-", duration, error if any).
 */
object RequestLog {
    private const val TAG = "Chat35Net"

    @JvmStatic
    fun logRequest(method: String, endpoint: String, statusCode: Int?, durationMs: Long, errorMessage: String?) {
        val error = errorMessage?.let { " error=$it" }.orEmpty()
        Log.i(TAG, "$method $endpoint -> ${statusCode ?: "-"} in ${durationMs}ms$error")
    }
}
