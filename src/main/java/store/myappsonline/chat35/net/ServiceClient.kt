/*
 * Builds the app's HTTP stack once and exposes it through api. init creates a persistent cookie
 * jar and an OkHttp client that runs ServerOverride, then adds a User-Agent and logs each call. It
 * then binds Retrofit with Gson to the service base path. init must run before anything else,
 * because api and the jar are lateinit. The helper functions turn failures into null or a default
 * instead of throwing.
 */
package store.myappsonline.chat35.net

import android.content.Context
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.TimeUnit
import metrics.RequestLog
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceClient {

    private lateinit var sessionCookies: PersistentCookieJar

    /**
     * Only init assigns this; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var api: ServiceApi
        private set

    fun init(context: Context) {
        // Makes repeated init calls no-ops, so the first client built is kept.
        if (::api.isInitialized) return

        // The application context outlives any Activity passed in, so the jar can keep it for the
        // life of the process.
        val appContext = context.applicationContext
        sessionCookies = PersistentCookieJar(appContext)

        // Application interceptors run in the order added, so the logging interceptor sees the
        // request as ServerOverride passes it on.
        val okHttp = OkHttpClient.Builder()
            // Cookies persistentes para que sobrevivan al proceso.
            .cookieJar(sessionCookies)
            .addInterceptor(ServerOverride)
            // Añade el User-Agent y registra método, ruta, estado y duración de cada petición.
            .addInterceptor { chain ->
                val req = chain.request().newBuilder()
                    .header("User-Agent", "Chat35App/1.0 (Android)")
                    .build()
                // elapsedRealtime is monotonic, so wall-clock changes cannot distort the duration.
                val start = SystemClock.elapsedRealtime()
                // Keeps the last path segment: "/svc/v1/login.php" logs as "login.php".
                val endpoint = req.url.encodedPath.substringAfterLast('/', req.url.encodedPath)
                try {
                    val resp = chain.proceed(req)
                    RequestLog.logRequest(
                        method       = req.method,
                        endpoint     = endpoint,
                        statusCode   = resp.code,
                        durationMs   = SystemClock.elapsedRealtime() - start,
                        errorMessage = null,
                    )
                    resp
                } catch (e: IOException) {
                    // Only IOException is logged here; a null status marks that no response
                    // arrived.
                    RequestLog.logRequest(
                        method       = req.method,
                        endpoint     = endpoint,
                        statusCode   = null,
                        durationMs   = SystemClock.elapsedRealtime() - start,
                        errorMessage = e.javaClass.simpleName,
                    )
                    // Rethrown so Retrofit and the caller still see the failure after it is
                    // logged.
                    throw e
                }
            }
            .retryOnConnectionFailure(true)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(65, TimeUnit.SECONDS)
            .writeTimeout(65, TimeUnit.SECONDS)
            .build()

        // The base path ends in '/', as Retrofit requires, so relative paths like "login.php" are
        // appended after "v1/".
        val retrofit = Retrofit.Builder()
            .baseUrl("https://service.example/svc/v1/")
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        api = retrofit.create(ServiceApi::class.java)
    }

    suspend fun browserPremiumUrl(): String? {
        val response = runCatching { api.upgradeLink() }.getOrNull()
        // Null covers exceptions, non-2xx status, an empty body and a missing url alike.
        return response?.takeIf { it.isSuccessful }?.body()?.url
    }

    suspend fun fetchAppMode(): AppMode {
        // Any failure or unknown answer falls back to VIEW.
        return fetchAppModeOrNull() ?: AppMode.VIEW
    }

    suspend fun fetchAppModeOrNull(): AppMode? {
        return runCatching {
            val response = api.appMode()
            if (!response.isSuccessful) return@runCatching null
            // Trims and lowercases the text, so " PAY\n" maps to PAY, while empty or other text
            // gives null.
            val raw = response.body()?.string()?.trim().orEmpty()
            val normalized = raw.trim().toString().lowercase()
            when (normalized) {
                "view" -> AppMode.VIEW
                "pay" -> AppMode.PAY
                else -> null
            }
        }.getOrNull()
    }

    suspend fun fetchPrivacyHtmlOrNull(): String? {
        return runCatching {
            val response = api.privacyHtml()
            if (!response.isSuccessful) return@runCatching null
            // Reads the whole body into memory; a missing body gives null.
            response.body()?.string()
        }.getOrNull()
    }
}
