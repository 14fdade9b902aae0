/*
 * Checks PhoneNumberNormalizer by invoking it directly with a SingleEmitter that records success
 * or error as a Result. Each listed raw number must come out as a + followed by digits. Numbers of
 * the wrong length must fail with IllegalArgumentException.
 */
package ru.rustore.sdk.install.referrer.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.rustore.sdk.install.referrer.model.PhoneNumber
import ru.rustore.sdk.reactive.single.SingleEmitter

class PhoneNumberNormalizerTest {

    private fun normalize(raw: String): Result<String> {
        var result: Result<String>? = null
        // invoke answers the emitter before it returns, so result is set by then; !! fails the
        // test otherwise.
        PhoneNumberNormalizer(PhoneNumber(raw)).invoke(object : SingleEmitter<PhoneNumber> {
            override fun success(value: PhoneNumber) { result = Result.success(value.number) }
            override fun error(error: Throwable) { result = Result.failure(error) }
        })
        return result!!
    }

    @Test
    fun normalizesEachKindOfNumber() {
        // A leading 8 or a bare ten-digit number gets +7 and 00 becomes +. Others keep their
        // country code, e.g. "1 (212) 555-01-00" gives "+12125550100".
        mapOf(
            "8 (912) 345-67-89" to "+79123456789",
            "+7 912 345-67-89" to "+79123456789",
            "77012345678" to "+77012345678",
            "1 (212) 555-01-00" to "+12125550100",
            "912 345 67 89" to "+79123456789",
            "+380 44 123 4567" to "+380441234567",
            "+375 29 123 4567" to "+375291234567",
            "00 44 1234 567890" to "+441234567890",
            "49 301 234 5678" to "+493012345678",
        ).forEach { (raw, expected) -> assertEquals(raw, expected, normalize(raw).getOrThrow()) }

        // Nine digits and sixteen digits are both refused.
        listOf("912 345 678", "1234567890123456").forEach { raw ->
            assertTrue(raw, normalize(raw).exceptionOrNull() is IllegalArgumentException)
        }
    }
}
