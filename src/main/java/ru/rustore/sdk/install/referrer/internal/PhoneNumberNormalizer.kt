/*
 * Turns a raw phone number into a form with a leading plus and reports it through a single
 * emitter. It emits an error when the digit count is out of range or when anything throws.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.PhoneNumber
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class PhoneNumberNormalizer(
    private val phoneNumber: PhoneNumber
) : (SingleEmitter<PhoneNumber>) -> Unit {
    override fun invoke(emitter: SingleEmitter<PhoneNumber>) {
        try {
            // Only digits are kept, so spaces, dashes and a leading plus are dropped: "+7 (912)
            // 345-67-89" gives 79123456789.
            val digits = phoneNumber.number.filter { it.isDigit() }

            // Accepts from 10 to 15 digits; 9 or 16 digits are rejected.
            if (digits.count() < 10 || digits.count() >= 16) {
                emitter.error(IllegalArgumentException("Некорректная длина номера телефона"))
                return
            }

            // The rules are checked top to bottom and the first match wins: 89123456789 matches
            // the 8 rule and becomes +79123456789, and the 10-digit 9123456789 also becomes
            // +79123456789.
            val normalized = when {
                digits.startsWith("8") && digits.length == 11 ->
                    "+7" + digits.substring(1)

                digits.startsWith("7") && digits.length == 11 ->
                    "+7" + digits.substring(1)

                digits.startsWith("1") && digits.length == 11 ->
                    "+1" + digits.substring(1)

                digits.startsWith("9") && digits.length == 10 ->
                    "+7" + digits

                digits.startsWith("380") && digits.length == 12 ->
                    "+380" + digits.substring(3)

                digits.startsWith("375") && digits.length == 12 ->
                    "+375" + digits.substring(3)

                digits.startsWith("77") && digits.length == 11 ->
                    "+7" + digits.substring(1)

                digits.startsWith("76") && digits.length == 11 ->
                    "+7" + digits.substring(1)

                // Replaces a leading 00 international prefix with a plus: 00441234567890 becomes
                // +441234567890.
                digits.startsWith("00") ->
                    "+" + digits.substring(2)

                else ->
                    "+" + digits
            }

            emitter.success(PhoneNumber(normalized))
        } catch (e: Exception) {
            emitter.error(e)
        }
    }
}
