/*
 * Runs in getInstallReferrer's doOnSuccess and sends a response metric carrying the referrer id.
 * It uses the same sdkVersion, appVersion and common params as the request metric in
 * BindServiceAction.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.InstallReferrer

internal class ReferrerResponseSender(
    private val dependencies: InstallReferrerDependencies
): (InstallReferrer?) -> Unit{
    override fun invoke(installReferrer: InstallReferrer?) {
        // A null referrer still completes the task successfully, but no metric is sent for it.
        if (installReferrer != null) {
            dependencies.analyticsSender
                .sendMetric(
                    "SDKInstallReferrerRefidResponse",
                    buildMap {
                        put("sdkVersion", "10.0.0")
                        put("appVersion", dependencies.analyticsSender.getAppVersionCode().toString())
                        put("referrer_id", installReferrer.referrerId)
                        dependencies.analyticsSender.addCommonParams(this)
                    }
                )
        }
    }
}
