/*
 * Pairs a phone number with an auth token, with equality and hashing over both fields and toString
 * keeping the token hidden.
 */
package ru.rustore.sdk.install.referrer.model


class AuthEvent(
    val phoneNumber: PhoneNumber,
    val authToken: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthEvent) return false

        if (phoneNumber != other.phoneNumber) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // Combines both field hashes, so events equal on both fields hash the same.
        result = 31 * result + authToken.hashCode()
        return result
    }

    override fun toString(): String {
        // The token is cut to its last character instead of being printed as stored.
        return "AuthEvent(phoneNumber=$phoneNumber, authToken='${authToken.last()}')"
    }
}
