/*
 * Posts the given install referrer, possibly null, to the same attribution endpoint and discards
 * any Throwable the call throws.
 */
package app.startup

import store.myappsonline.chat35.net.AttributionRequest
import store.myappsonline.chat35.net.ServiceClient

class AttributionReferrerJob(private val referrer: String?) {
    suspend fun execute() {
        try {
            ServiceClient.api.attribution(AttributionRequest(referrer = referrer))
        } catch (_: Throwable) {}
    }
}
