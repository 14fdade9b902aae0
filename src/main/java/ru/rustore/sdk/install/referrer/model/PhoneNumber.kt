package ru.rustore.sdk.install.referrer.model

import V2.j_2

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
        // The number is prefixed with *** and passed through j_2.marl74, not printed as stored.
        return "PhoneNumber(number='***${j_2.marl74(number)}')"
    }
}
