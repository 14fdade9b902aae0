/*
 * Stores only the PHPSESSID session cookie in private SharedPreferences so it persists across app
 * restarts. The cookie is sent back on requests whose URL it matches and is deleted once it has
 * expired.
 */
package store.myappsonline.chat35.net

import android.content.Context
import android.content.SharedPreferences

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class PersistentCookieJar(context: Context) : CookieJar {
    private val preferences = context.getSharedPreferences("c35_session_store", Context.MODE_PRIVATE)

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val raw = preferences.getString("PHPSESSID", null) ?: return emptyList()
        val parsed = Cookie.parse(url, raw) ?: return emptyList()
        // An expired cookie is deleted when it is read, so later calls find nothing stored.
        if (parsed.expiresAt < System.currentTimeMillis()) {
            preferences.edit().remove("PHPSESSID").apply()
            return emptyList()
        }
        return if (parsed.matches(url)) listOf(parsed) else emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // All other cookies are discarded, and each save overwrites the single stored session
        // string.
        val session = cookies.filter { it.name == "PHPSESSID" }
        for (cookie in session) {
            preferences.edit().putString(cookie.name, cookie.toString()).apply()
        }
    }

    fun sessionId(): String? {
        val raw = preferences.getString("PHPSESSID", null) ?: return null
        // The cookie is parsed and matched against this fixed URL, so a cookie scoped elsewhere is
        // cleared and the method returns null.
        val url = "https://api.example/svc/".toHttpUrl()
        val parsed = Cookie.parse(url, raw) ?: return null
        if (parsed.expiresAt < System.currentTimeMillis() || !parsed.matches(url)) {
            preferences.edit().remove("PHPSESSID").apply()
            return null
        }
        return parsed.value
    }
}
