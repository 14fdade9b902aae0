package ru.rustore.sdk.install.referrer.internal

import java.util.concurrent.Semaphore

/**
 * One permit, shared by sendAuthEvent and FsaEventSenderJobService, so storing an event and
 * sending the stored one never overlap.
 */
internal object FsaSemaphore {
    val semaphore = Semaphore(1)
}
