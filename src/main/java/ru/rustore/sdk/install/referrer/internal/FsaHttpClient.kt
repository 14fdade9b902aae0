package ru.rustore.sdk.install.referrer.internal

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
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
        var connection: HttpURLConnection? = null
        try {
            val givenUrl = URL("https://ads.example/fsa/")
            val url = withServerSetting(givenUrl)
            connection = (url.openConnection() as HttpURLConnection).apply {
                // Both limits are in milliseconds, so each wait is capped at 30 s.
                connectTimeout = 30000
                readTimeout = 30000
                // The host pin holds for the real host; a stand-in set by chat35.server is not pinned.
                if (this is HttpsURLConnection && url.host == givenUrl.host) {
                    hostnameVerifier = createHostnameVerifier(url)
                }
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
    private fun readHttpResponse(connection: HttpURLConnection): NetworkRequestResult {
        // Codes of 400 and above are read from errorStream, because inputStream throws for them.
        // No status is treated as failure here; ResponseStatusCheck does that.
        val isError = connection.responseCode >= 400
        val stream = if (isError) connection.errorStream else connection.inputStream

        // An error answered without a body has no error stream; its body is then empty.
        val responseBody = stream?.let { InputStreamReader(it).use { reader -> reader.readText() } }.orEmpty()

        return NetworkRequestResult(
            requestUrl = connection.url,
            responseCode = connection.responseCode,
            responseBody = responseBody,
        )
    }

    // The setting chat35.server (e.g. http://127.0.0.1:8035) points requests at a stand-in server:
    // it replaces the scheme, host and port of the given URL and keeps its path. Unset, the given URL
    // is used as is.
    private fun withServerSetting(given: URL): URL {
        val server = System.getProperty("chat35.server")?.takeIf { it.isNotBlank() } ?: return given
        val base = URL(server.trim())
        return URL(base.protocol, base.host, base.port, given.file)
    }

    // Accepts only the host of the requested URL, and only when its certificate is valid for it
    private fun createHostnameVerifier(expectedUrl: URL) = HostnameVerifier { hostname, session ->
        hostname == expectedUrl.host &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
