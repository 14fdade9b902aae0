/*
 * Gives callers such as SaveAuthEventAction access to the event repository.
 */
package ru.rustore.sdk.install.referrer.internal

internal class FsaUseCase(
    val fsaLocalRepository: FsaLocalRepository,
)
