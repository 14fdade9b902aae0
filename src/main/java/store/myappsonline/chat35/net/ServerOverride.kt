package store.myappsonline.chat35.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting `chat35.server` (a system property such as `http://127.0.0.1:8035`): when it is set,
 * requests to the app's hosts go to that server, paths kept; by default they keep the given hosts.
 */
object ServerOverride : Interceptor {
    private val hosts = setOf("service.example", "chatapp.example", "api.example")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("chat35.server")?.toHttpUrlOrNull()
        if (target == null || request.url.host !in hosts) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
