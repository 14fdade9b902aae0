package ru.rustore.sdk.install.referrer.internal

import java.net.URL

/**
 * Produced for every status code, so the body may be an error response.
 */
internal class NetworkRequestResult(
    val requestUrl: URL,
    val responseCode: Int,
    val responseBody: String,
)
