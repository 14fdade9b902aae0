/*
 * Sends a metric carrying the phone number, passed through sha256Hex, together with the
 * advertising ID when one was obtained. When AdvInfo is null, the gaid key is left out of the
 * parameters. Common parameters are added after both keys.
 */
package ru.rustore.sdk.install.referrer.internal

import model.AdvInfo
import ru.rustore.sdk.install.referrer.model.PhoneNumber

internal class PhoneNumberEventSender(
    private val referrerDependencies: InstallReferrerDependencies,
    private val phoneNumber: PhoneNumber
) : (AdvInfo?) -> Unit {

    override fun invoke(advInfo: AdvInfo?) {
        val metricsReporter = referrerDependencies.analyticsSender

        val params = buildMap<String, String> {
            advInfo?.let {
                put("gaid", it.gaid)
            }
            put("phone", phoneNumber.number.sha256Hex())
            metricsReporter.addCommonParams(this)
        }

        metricsReporter.sendMetric("SDKInstallReferrerGetPhone", params)
    }
}
