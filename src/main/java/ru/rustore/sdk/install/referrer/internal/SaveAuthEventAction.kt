/*
 * Hashes the phone number of the auth event and stores it with the token only when the pair
 * differs from the saved event. It returns true only if it saved.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.AuthEvent

internal class SaveAuthEventAction(
    private val useCase: FsaUseCase,
    private val authEvent: AuthEvent,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val loadedEvent = useCase.fsaLocalRepository.loadEvent()

        val newEvent = FsaEvent(
            phoneNumberSha256 = authEvent.phoneNumber.number.sha256Hex(),
            authToken = authEvent.authToken,
        )

        // Compares with FsaEvent equality, so a missing saved event (null) always counts as
        // different.
        return if (loadedEvent != newEvent) {
            useCase.fsaLocalRepository.saveEvent(newEvent)
            true
        } else {
            false
        }
    }
}
