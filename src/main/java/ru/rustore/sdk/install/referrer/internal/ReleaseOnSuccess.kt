/*
 * Returns the FsaSemaphore permit once sendAuthEvent's chain has produced Unit.
 */
package ru.rustore.sdk.install.referrer.internal

internal object ReleaseOnSuccess: (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        FsaSemaphore.semaphore.release()
    }

}
