// Stand-in for the RuStore app's install referrer service (not served): answers getInstallReferrer and getAdv from system properties.
package ru.vk.store.sdk.install.referrer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject

/**
 * The service the SDK binds with the action InstallReferrerProvider.DESCRIPTOR in package
 * ru.vk.store. Settings (system properties, read at each call):
 * - `rustore.referrer`: the referrer id given to any app that asks; unset, the answer is null (no referrer).
 * - `rustore.gaid`: the advertising id getAdv answers with; unset, the answer is null.
 */
class InstallReferrerProviderService : Service() {

    override fun onBind(intent: Intent?): IBinder = object : InstallReferrerProviderStub() {
        override fun getInstallReferrer(applicationId: String, callback: GetInstallReferrerCallback) {
            callback.onSuccess(setting("rustore.referrer")?.let { referrerJson(applicationId, it) })
        }

        override fun getAdv(applicationId: String, callback: GetAdvCallback) {
            callback.onSuccess(setting("rustore.gaid")?.let { JSONObject().put("GAID_KEY", it).toString() })
        }
    }

    private fun setting(name: String): String? = System.getProperty(name)?.takeIf { it.isNotEmpty() }

    private fun referrerJson(applicationId: String, referrerId: String): String {
        val app = runCatching { packageManager.getPackageInfo(applicationId, 0) }.getOrNull()
        return JSONObject()
            .put("packageName", applicationId)
            .put("referrerId", referrerId)
            .put("receivedTimestamp", System.currentTimeMillis())
            .put("installAppTimestamp", app?.firstInstallTime ?: 0L)
            .put("versionCode", app?.longVersionCode ?: JSONObject.NULL)
            .toString()
    }
}
