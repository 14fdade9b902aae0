package store.myappsonline.chat35

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.StandInServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs MainActivity in Robolectric against the stand-in backend (or the server at [url], with an unstarted
 * [server]) and drives its Compose screen through the semantics tree: the text it shows, clicks, typing,
 * waiting, screenshots.
 */
class AppDriver(val server: StandInServer = StandInServer().start(), url: String = server.url) {
    init {
        System.setProperty("chat35.server", url)
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /**
     * Starts MainActivity; with [notificationsGranted] the POST_NOTIFICATIONS permission is granted
     * beforehand, so the UI comes up at once (otherwise the first start asks for it).
     */
    fun start(intent: android.content.Intent? = null, notificationsGranted: Boolean = true): AppDriver {
        if (notificationsGranted) {
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        }
        wakeCompose()
        // Frames only as the clock advances (idle), so endless animations do not spin the looper.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.setup()
        idle(300)
        return this
    }

    /** Lets the main looper (frames, coroutines) run for [ms] while background requests finish. */
    fun idle(ms: Long = 200): AppDriver {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Compose lays out changed content when it draws; Robolectric draws no frames, so lay out here.
            if (::controller.isInitialized) layOut(activity.window.decorView)
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Waits until [text] shows (a substring of some shown text), up to [ms]. */
    fun waitFor(text: String, ms: Long = 8000): AppDriver {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (texts().any { it.contains(text) }) return this
            idle(100)
        }
        throw AssertionError("«$text» not shown; screen: ${texts()}")
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(v: View) {
        if (v is RootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }

    private fun roots(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is RootForTest) found += v.semanticsOwner.unmergedRootSemanticsNode
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk) // AlertDialogs
        return found
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        roots().forEach(::walk)
        return out
    }

    private fun SemanticsNode.shown(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text the screen shows, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.shown() }.filter { it.isNotEmpty() }

    private fun find(text: String): SemanticsNode =
        nodes().firstOrNull { n -> n.shown().any { it == text } }
            ?: nodes().firstOrNull { n -> n.shown().any { it.contains(text) } }
            ?: throw AssertionError("«$text» not found; screen: ${texts()}")

    private fun clickable(text: String): SemanticsNode {
        var node: SemanticsNode? = find(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return requireNotNull(node) { "«$text» is not clickable" }
    }

    /** The width in dp of the innermost clickable node that holds [text]. */
    fun clickableWidthDp(text: String): Float = clickable(text).size.width / activity.resources.displayMetrics.density

    /** The horizontal centre of the node that shows [text], in pixels of the window. */
    fun centerX(text: String): Float = find(text).let { it.positionInRoot.x + it.size.width / 2f }

    /**
     * Clicks the innermost clickable node that holds [text] or contains it, [times] times at once. For
     * [frameless] ms after the click the main looper runs without frames, so work that ends meanwhile
     * lands before the screen is composed again.
     */
    fun click(text: String, frameless: Long = 0, times: Int = 1): AppDriver {
        val action = clickable(text).config[SemanticsActions.OnClick].action!!
        repeat(times) { action.invoke() }
        val end = System.currentTimeMillis() + frameless
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) }
        return idle()
    }

    /** Types [value] into the editable field that comes right after the label [label]. */
    fun type(label: String, value: String): AppDriver {
        val all = nodes()
        val start = all.indexOfFirst { n -> n.shown().any { it == label } }
        require(start >= 0) { "label «$label» not found; screen: ${texts()}" }
        val field = all.drop(start).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        return idle()
    }

    /**
     * Answers the picker the app has launched (GetContent) with a [width]×[height] PNG that the run
     * makes, through the activity's result, so the app's own picker callback runs.
     */
    fun pick(width: Int = 1600, height: Int = 1200): AppDriver {
        val file = File.createTempFile("picked", ".png")
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 90, 60)) }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return pickFile(file)
    }

    /** Answers the launched picker with [file]. */
    fun pickFile(file: File): AppDriver {
        val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no picker launched")
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        return idle()
    }

    /** Draws the window into a PNG. Images fade in from their first draw, so it draws again after the fade. */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        idle(300)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Calls the stand-in backend directly: [path] under /svc/v1/, a JSON [body] for a POST. */
    fun call(path: String, body: String? = null, session: String? = null): Pair<Int, String> {
        val connection = java.net.URL("${server.url}/svc/v1/$path").openConnection() as java.net.HttpURLConnection
        session?.let { connection.setRequestProperty("Cookie", "PHPSESSID=$it") }
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.use { String(it.readBytes()) }.orEmpty()
        lastSession = connection.getHeaderField("Set-Cookie")?.substringAfter("PHPSESSID=")?.substringBefore(';') ?: lastSession
        return code to text
    }

    /** The session id of the last call that started one. */
    var lastSession: String? = null

    /** A member made on the stand-in; with [gender] the questionnaire is answered too. Returns its session. */
    fun member(name: String, email: String, password: String = "secret1", gender: String? = null, birth: String = "1985-04-12"): String {
        call("signup.php", """{"name":"$name","email":"$email","password":"$password","terms_accepted":true}""")
        val session = lastSession!!
        if (gender != null) {
            call("setup.php", """{"gender":"$gender","birth_date":"$birth","bio":"Привет","region":"Москва","partner_min_age":35,"partner_max_age":55}""", session)
        }
        return session
    }

    /**
     * Compose's UI dispatchers are process-wide: a dispatch still queued when an earlier test's main
     * looper was reset leaves them marked as scheduled, and nothing would run again (as ChatsTest does).
     */
    private fun wakeCompose() {
        val type = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        val current = (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).get()
            as kotlin.coroutines.CoroutineContext
        for (context in listOf(androidx.compose.ui.platform.AndroidUiDispatcher.Main, current)) {
            val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
            dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
        }
    }

    fun stop() {
        // Runs what is still queued on the main looper: a dispatch dropped with the looper's queue at
        // the end of a test would leave Compose's main dispatcher waiting for it in the next test.
        idle(300)
        // The activity ends, so no endless animation asks for another frame that would be dropped.
        runCatching { controller.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        server.stop()
        System.clearProperty("chat35.server")
    }
}
