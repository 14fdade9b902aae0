// Stand-in for AppMetrica's analytics SDK (io.appmetrica.analytics.AppMetrica), which needs AppMetrica's
// servers and a real key: it keeps the config, tracks activities, answers the device-id hash that it
// makes once for this install, and keeps events in a buffer that sendEventsBuffer writes to the log.
package io.appmetrica.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.security.MessageDigest
import java.util.UUID

object AppMetrica {
    private var config: AppMetricaConfig? = null
    private var tracked: Application? = null
    private var profileId: String? = null
    private val buffer = mutableListOf<String>()

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    /** Resumed and paused activities go into the buffer as events. */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        if (tracked === application) return
        tracked = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = reportEvent("resumed ${activity.javaClass.simpleName}")
            override fun onActivityPaused(activity: Activity) = reportEvent("paused ${activity.javaClass.simpleName}")
            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** Answers [params] with the install's device-id hash, kept in the app's prefs; before [activate], an error. */
    @JvmStatic
    fun requestStartupParams(context: Context, callback: StartupParamsCallback, params: List<String>) {
        if (config == null) return callback.onRequestError(StartupParamsCallback.Reason("not activated"), null)
        val prefs = context.getSharedPreferences("appmetrica_stand_in", Context.MODE_PRIVATE)
        val hash = prefs.getString(DEVICE_ID_HASH, null) ?: MessageDigest.getInstance("SHA-256")
            .digest("${context.packageName}:${UUID.randomUUID()}".toByteArray())
            .joinToString("") { "%02x".format(it) }.take(32)
            .also { prefs.edit().putString(DEVICE_ID_HASH, it).apply() }
        callback.onReceive(StartupParamsCallback.Result(hash.takeIf { DEVICE_ID_HASH in params }))
    }

    @JvmStatic
    fun setUserProfileID(id: String?) {
        profileId = id
    }

    @JvmStatic
    fun reportEvent(name: String) {
        synchronized(buffer) { buffer += name }
    }

    /** Writes the buffered events, with the profile id, to the log and empties the buffer. */
    @JvmStatic
    fun sendEventsBuffer() {
        val events = synchronized(buffer) { buffer.toList().also { buffer.clear() } }
        Log.i("AppMetrica", "profile=$profileId events=$events")
    }

    private const val DEVICE_ID_HASH = "appmetrica_device_id_hash"
}
