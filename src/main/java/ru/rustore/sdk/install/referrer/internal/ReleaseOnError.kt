/*
 * Returns the FsaSemaphore permit when sendAuthEvent's chain fails.
 */
package ru.rustore.sdk.install.referrer.internal

internal object ReleaseOnError: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        FsaSemaphore.semaphore.release()
    }
}
