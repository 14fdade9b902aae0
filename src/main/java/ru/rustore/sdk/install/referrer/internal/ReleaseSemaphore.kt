/*
 * Returns the FsaSemaphore permit when sendAuthEvent's subscription is disposed before it ends.
 */
package ru.rustore.sdk.install.referrer.internal

internal object ReleaseSemaphore: () -> Unit{

    override fun invoke() {
        FsaSemaphore.semaphore.release()
    }
}
