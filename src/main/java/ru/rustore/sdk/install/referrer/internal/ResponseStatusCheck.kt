/*
 * Throws IllegalStateException, with the code and body, for any response code of 400 or above.
 */
package ru.rustore.sdk.install.referrer.internal

internal object ResponseStatusCheck: (NetworkRequestResult) -> Unit {

    override fun invoke(response: NetworkRequestResult) {

        if (response.responseCode >= 400) {
            error("error code: ${response.responseCode}, body: ${response.responseBody}")
        }
    }
}
