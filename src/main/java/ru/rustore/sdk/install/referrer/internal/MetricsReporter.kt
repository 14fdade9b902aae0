/*
 * Sends SDK metrics events and fills in shared parameters: SDK version and name, app version code
 * and package name. Sending is fire-and-forget: the work runs on the io dispatcher, errors are
 * swallowed by an empty fallback, and success is ignored.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import ru.rustore.sdk.metrics.MetricsClient
import ru.rustore.sdk.metrics.MetricsEvent
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.onErrorReturn
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

internal class MetricsReporter(
    private val context: Context,
    private val metricsClient: MetricsClient
) {

    /**
     * Overwrites any values the map already holds for these four keys.
     */
    fun addCommonParams(params: MutableMap<String, String>) {
        with(params) {
            put("sdkVersion", "10.0.0")
            put("appVersion", getAppVersionCode().toString())
            put("package_name", context.packageName)
            put("sdkName", "ru.rustore.sdk:installreferrer")
        }
    }


    fun sendMetric(eventName: String, params: Map<String, String>) {
        metricsClient.send(MetricsEvent(eventName, params))
            .subscribeOn(Dispatchers.io)
            .onErrorReturn(MetricsErrorFallback)
            .subscribe(onSuccess = MetricsSuccessCallback)
    }

    /**
     * Returns 0 when the package info cannot be read, because any Throwable becomes null and then
     * falls back to 0.
     */
    fun getAppVersionCode(): Long {
        return try {
            context.packageManager.getPackageInfo(
                context.packageName, 0
            ).longVersionCode
        } catch (e: Throwable) {
            null
        } ?: 0
    }

    private object MetricsSuccessCallback : (Unit) -> Unit {
        override fun invoke(unit: Unit) {}
    }

    private object MetricsErrorFallback : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {}
    }
}
