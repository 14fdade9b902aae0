package ru.rustore.sdk.install.referrer.model


class PhoneNumber(val number: String) {
    /**
     * Equality depends only on the number string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false

        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return number.hashCode()
    }

    override fun toString(): String {
        // The number is prefixed with *** and cut to its last character, not printed as stored.
        return "PhoneNumber(number='***${number.last()}')"
    }
}
