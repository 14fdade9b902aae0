/*
 * Turns the caller's AuthEvent into one with a normalized phone number. PhoneNumberNormalizer
 * emits the number, PhoneNumberRequest starts a side request with it, and AuthEventMapper builds
 * the event that is then handed to AuthEventSender. The Unit input comes from the AcquireSemaphore
 * step.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.AuthEvent
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.doOnSuccess
import ru.rustore.sdk.reactive.single.map

internal class AuthEventPhoneFlow(
    private val dependencies: InstallReferrerDependencies,
    private val authEvent: AuthEvent
): (Unit) -> Single<AuthEvent> {

    override fun invoke(unit: Unit): Single<AuthEvent> {
        return Single.create(
            PhoneNumberNormalizer(
                authEvent.phoneNumber
            )
        )
            .doOnSuccess(
                PhoneNumberRequest(dependencies)
            )
            .map(
                AuthEventMapper(authEvent)
            )
    }
}
