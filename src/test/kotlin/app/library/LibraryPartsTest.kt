/*
 * Checks three library pieces from the caller's side. The initializer test gives AppInitializer a
 * metadata bundle in which two Initializer classes carry the androidx startup marker and one entry
 * does not, then reads the shared created list to see which create calls ran and in what order.
 * The image test serves one PNG from a local HttpServer and records every requested path while
 * RemoteImage loads inside a Compose activity. The vector test builds a one-attribute set and
 * reads one present float and one absent float through AndroidVectorParser.
 */
package app.library

import android.app.Activity
import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.startup2.AppInitializer
import app.startup2.Initializer
import app.ui.remoteimage.RemoteImage
import app.vector.AndroidVectorParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The library parts that a caller reaches: initializer discovery, thumbnail fallback, vector attributes. */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /**
     * Names Second as its dependency, so Second must be created before this one; each create
     * appends its value to the shared created list.
     */
    class First : Initializer<String> {
        override fun create(context: Context) = "first".also { created += it }
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Second::class.java)
    }

    class Second : Initializer<String> {
        override fun create(context: Context) = "second".also { created += it }
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    companion object {
        /**
         * Shared by both initializer classes and the assertion; the test never holds the
         * initializer instances, so their create calls can only be observed through this list.
         */
        val created = mutableListOf<String>()
    }

    @Test
    fun initializersMarkedInTheMetaDataAreCreatedOnceAfterTheirDependencies() {
        val context = RuntimeEnvironment.getApplication()
        val marker = context.getString(androidx.startup.R.string.androidx_startup)
        val metadata = Bundle().apply {
            putString(First::class.java.name, marker)
            putString(Second::class.java.name, marker)
            // Its value is not the marker, so discovery is expected to skip it: the assertion
            // lists only the two initializers' values.
            putString(LibraryPartsTest::class.java.name, "not an initializer")
        }
        AppInitializer(context).discoverInitializers(metadata)
        // Second comes first because First depends on it. Each value appears once, although Second
        // is both listed in the bundle and named as First's dependency.
        assertEquals(listOf("second", "first"), created)
    }

    @Test
    fun remoteImageAsksForTheThumbnailFirstAndFallsBackToTheOriginal() {
        val asked = mutableListOf<String>()
        // Uses a dot.png test resource when one exists; otherwise it encodes a 2×2 ARGB bitmap as
        // PNG, so the server has image bytes either way.
        val png = LibraryPartsTest::class.java.getResourceAsStream("/dot.png")?.readBytes()
            ?: android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).let { b ->
                java.io.ByteArrayOutputStream().also { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                asked += ex.requestURI.path
                // Only the original path is served. Every other path, including the thumbnail,
                // gets 404 with no body (length -1), which is what makes RemoteImage fall back.
                val found = ex.requestURI.path == "/uploads/a/photo.png"
                ex.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1)
                if (found) ex.responseBody.use { it.write(png) } else ex.close()
            }
            start()
        }
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                RemoteImage("http://127.0.0.1:${server.address.port}/uploads/a/photo.png", null, Modifier.size(20.dp))
            }
            // Polls for up to 8 s until two requests are recorded, advancing the main looper in 50
            // ms steps and sleeping between steps so that loading work on other threads can reach
            // the server.
            val end = System.currentTimeMillis() + 8000
            while (asked.size < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            // The first request is the thumbnail derived from the URL: a thumbs folder beside the
            // file, with a .jpg extension. The original is asked for only after that 404.
            assertEquals(listOf("/uploads/a/thumbs/photo.jpg", "/uploads/a/photo.png"), asked.take(2))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun vectorParserReadsPresentAttributesAndDefaultsTheOthers() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.alpha, "0.5").build()
        val parser = AndroidVectorParser(attrs as XmlResourceParser)
        val array = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, intArrayOf(android.R.attr.alpha))
        // alpha is present as 0.5, so the default 1f is ignored; fillAlpha is absent from the set,
        // so readFloat returns the 0.25f default it was given.
        assertEquals(0.5f, parser.readFloat(array, "alpha", 0, 1f))
        assertEquals(0.25f, parser.readFloat(array, "fillAlpha", 0, 0.25f))
    }
}
