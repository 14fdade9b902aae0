/*
 * Handles AppMetrica startup parameters: a non-blank device ID hash starts an attribution job on
 * the activity's lifecycle scope, and request errors are ignored.
 */
package app.startup

import androidx.lifecycle.lifecycleScope
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.launch
import store.myappsonline.chat35.MainActivity

class StartupParamsListener(private val activity: MainActivity) : StartupParamsCallback {
    override fun onReceive(result: StartupParamsCallback.Result?) {
        val raw = result?.deviceIdHash
        // Blank hashes become null, so no job is launched for them.
        val deviceIdHash = if (raw.isNullOrBlank()) null else raw
        deviceIdHash?.let { id ->
            activity.lifecycleScope.launch { AttributionDeviceIdJob(id).execute() }
        }
    }

    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) = Unit
}
