package ru.rustore.sdk.install.referrer.internal

import java.net.URL

/**
 * Holds one HTTP exchange: the request URL, the status code and the body text.
 * Produced for every status code, so the body may be an error response.
 */
internal data class NetworkRequestResult(
    val requestUrl: URL,
    val responseCode: Int,
    val responseBody: String
)
