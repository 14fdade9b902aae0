/*
 * Pairs a phone number's SHA-256 hash with an auth token, and makes equality depend on both fields
 * so a stored event can be compared with a new one.
 */
package ru.rustore.sdk.install.referrer.internal

internal class FsaEvent(
    val phoneNumberSha256: String,
    val authToken: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FsaEvent) return false

        if (phoneNumberSha256 != other.phoneNumberSha256) return false
        if (authToken != other.authToken) return false

        return true
    }

    /**
     * Combines both fields with the 31 multiplier, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = phoneNumberSha256.hashCode()
        result = 31 * result + authToken.hashCode()
        return result
    }
}
