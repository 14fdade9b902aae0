/*
 * Blocks the calling thread until a permit of the shared FsaSemaphore is free.
 */
package ru.rustore.sdk.install.referrer.internal

internal object AcquireSemaphore: () -> Unit{
    override fun invoke() {
        FsaSemaphore.semaphore.acquire()
    }
}
