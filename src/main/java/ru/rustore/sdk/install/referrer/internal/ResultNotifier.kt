/*
 * Schedules the sender job through fsaEventSenderScheduler, but only when the enqueue step
 * returned true.
 */
package ru.rustore.sdk.install.referrer.internal

internal class ResultNotifier(
    private val dependencies: InstallReferrerDependencies
): (Boolean) -> Unit {

    override fun invoke(isAdded: Boolean) {
        if (isAdded) {
            dependencies.fsaEventSenderScheduler.scheduleFsaEventJob()
        }
    }
}
