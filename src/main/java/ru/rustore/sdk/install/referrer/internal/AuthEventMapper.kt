/*
 * Rebuilds an AuthEvent so that it carries the normalized phone number in place of the caller's,
 * while keeping the caller's authToken unchanged.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.AuthEvent
import ru.rustore.sdk.install.referrer.model.PhoneNumber

internal class AuthEventMapper(private val authEvent: AuthEvent): (PhoneNumber) -> AuthEvent {

    override fun invoke(formattedPhoneNumber: PhoneNumber): AuthEvent {
        return AuthEvent(
            phoneNumber = formattedPhoneNumber,
            authToken = authEvent.authToken,
        )
    }

}
