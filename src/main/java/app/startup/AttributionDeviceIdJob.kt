/*
 * Posts the given device ID hash, possibly null, to the attribution endpoint and discards any
 * Throwable the call throws.
 */
package app.startup

import store.myappsonline.chat35.net.AttributionRequest
import store.myappsonline.chat35.net.ServiceClient

class AttributionDeviceIdJob(private val deviceIdHash: String?) {
    suspend fun execute() {
        try {
            ServiceClient.api.attribution(AttributionRequest(appmetricaDeviceId = deviceIdHash))
        } catch (_: Throwable) {}
    }
}
