// Stand-in for the RuStore SDK metrics client (not served): sending an event only writes it to the log.
package ru.rustore.sdk.metrics

import android.content.Context
import android.util.Log
import ru.rustore.sdk.reactive.single.Single

class MetricsEvent(val eventName: String, val params: Map<String, String>)

class MetricsClient private constructor() {

    fun send(event: MetricsEvent): Single<Unit> = Single.from {
        Log.d("RuStoreMetrics", "${event.eventName} ${event.params}")
    }

    companion object {
        private val instance = MetricsClient()

        fun getInstance(context: Context): MetricsClient = instance
    }
}
