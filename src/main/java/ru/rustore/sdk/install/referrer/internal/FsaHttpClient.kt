package ru.rustore.sdk.install.referrer.internal

import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

internal object FsaHttpClient {

    @Throws(IOException::class)
    fun postFsaEvent(
        authToken: String,
        body: String
    ): NetworkRequestResult {
        // Kept outside the try so that finally can disconnect even when writing or reading throws.
        var connection: HttpsURLConnection? = null
        try {
            val url = URL("https://ads.example/fsa/")
            connection = (url.openConnection() as HttpsURLConnection).apply {
                // Both limits are in milliseconds, so each wait is capped at 30 s.
                connectTimeout = 30000
                readTimeout = 30000
                hostnameVerifier = createHostnameVerifier(url)
                requestMethod = "POST"
                setRequestProperty("Authorization", "Token $authToken")
                doOutput = true

                // The body is fully written and the stream closed before the response is read.
                // Kotlin's toByteArray() encodes it as UTF-8.
                outputStream.use { os ->
                    os.write(body.toByteArray())
                    os.flush()
                }
            }

            return readHttpResponse(connection)
        } finally {
            connection?.disconnect()
        }
    }

    @Throws(IOException::class)
    private fun readHttpResponse(connection: HttpsURLConnection): NetworkRequestResult {
        // Codes of 400 and above are read from errorStream, because inputStream throws for them.
        // No status is treated as failure here; ResponseStatusCheck does that.
        val isError = connection.responseCode >= 400
        val stream = if (isError) connection.errorStream else connection.inputStream

        val responseBody = InputStreamReader(stream).use { it.readText() }

        return NetworkRequestResult(
            requestUrl = connection.url,
            responseCode = connection.responseCode,
            responseBody = responseBody,
        )
    }

    // Accepts only the host of the requested URL
    private fun createHostnameVerifier(expectedUrl: URL) = HostnameVerifier { hostname, _ ->
        hostname == expectedUrl.host
    }
}
