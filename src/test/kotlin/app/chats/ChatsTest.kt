package app.chats

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.ui.ChatTab
import app.chat.ui.ProfileComponents
import backend.StandInServer
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import store.myappsonline.chat35.AppDriver
import store.myappsonline.chat35.net.LoginRequest
import store.myappsonline.chat35.net.ServiceClient
import androidx.compose.runtime.mutableStateOf

/** The MESSAGES tab between member A, in the app, and member B, who acts through the stand-in's HTTP endpoints. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatsTest {
    private val server = StandInServer().start()
    private val b = Member(server.url, "Борис", "b@chat.ru")
    private val a = Member(server.url, "Анна", "a@chat.ru")
    private var app: AppDriver? = null

    @After
    fun stop() {
        // Without the app, the looper still runs what it holds (Compose's snapshot dispatch), as AppDriver.stop does.
        app?.stop() ?: run { shadowOf(Looper.getMainLooper()).idle(); server.stop(); System.clearProperty("chat35.server") }
    }

    /** Starts the app, signs A in through its form and opens the MESSAGES tab. */
    private fun messagesOfA(): AppDriver {
        val app = AppDriver(server).start().also { app = it }.waitFor("Войти")
            .type("Электронная почта", a.email).type("Пароль", PASSWORD).click("Войти")
        return app.see(ChatTab.MESSAGES.label, 20_000).tap(ChatTab.MESSAGES.label).see("Сообщения")
    }

    private fun signInA() = runBlocking {
        System.setProperty("chat35.server", server.url)
        ServiceClient.init(RuntimeEnvironment.getApplication())
        ServiceClient.api.login(LoginRequest(a.email, PASSWORD))
    }

    private fun letters(from: Member, to: Member) = server.store.thread(from.id, to.id).map { it.content }

    @Test
    fun listShowsThreadsWithLastLetterAndUnreadCount() {
        b.post("post", """{"text":"Привет!","chat_id":${a.id}}""")
        b.post("post", """{"text":"Как дела?","chat_id":${a.id}}""")
        val app = messagesOfA().see("Борис")
        assertTrue(app.texts().containsAll(listOf("Борис", "Как дела?", "2")))
    }

    @Test
    fun openedThreadShowsItsLetters() {
        for (i in 1..20) b.post("post", """{"text":"Письмо $i","chat_id":${a.id}}""")
        // The scroll to the end (tickItems) waits for a layout between two frames, which this window
        // does not make on its own; a device does.
        val app = messagesOfA().tap("Борис").see("Отправить").see("Письмо 1")
        assertTrue(server.store.thread(a.id, b.id).filter { it.senderId == b.id }.all { it.read })
    }

    @Test
    fun sentLetterShowsInBothThreads() {
        b.post("post", """{"text":"Привет!","chat_id":${a.id}}""")
        val app = messagesOfA().tap("Борис").see("Привет!")
        app.write("Привет, Борис").tap("Отправить").see("Привет, Борис")
        assertTrue("Привет, Борис" in b.thread(a))
    }

    @Test
    fun pickedPhotoIsUploadedAndShown() {
        b.post("post", """{"text":"Пришли фото","chat_id":${a.id}}""")
        val photo = File("target/chats-photo.png").absoluteFile.also { f ->
            f.parentFile.mkdirs()
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val app = messagesOfA().tap("Борис").see("Пришли фото").tap("Фото")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("image/*", picker.intent.type)
        app.activity.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.settle(1500)
        val sent = letters(a, b).last()
        assertTrue(sent.startsWith("[IMG,/uploads/pictures/"))
        assertEquals(photo.readBytes().size, server.store.uploads[sent.removePrefix("[IMG,").removeSuffix("]")]!!.bytes.size)
        assertTrue("Фото" in app.descriptions())
    }

    @Test
    fun presetPicturesAreSentAsImageTags() {
        b.post("post", """{"text":"Привет!","chat_id":${a.id}}""")
        val app = messagesOfA().tap("Борис").see("Привет!").tap("Картинки")
        app.tap("Картинка").settle(1000)
        // The panel's tiles (described «GIF») come before its button in the screen's order.
        app.tap("GIF").settle(800).tap("GIF").settle(1000)
        assertEquals(listOf("[IMG,presets/1.png]", "[IMG,presets/1.png]"), letters(a, b).filter { it.startsWith("[IMG") })
        assertTrue("Фото" in app.descriptions())
    }

    @Test
    fun headerShowsThePartnersTypingAndOnlineState() {
        b.post("post", """{"text":"Привет!","chat_id":${a.id}}""")
        val app = messagesOfA().tap("Борис").see("в сети")
        b.get("thread_state.php?chat_id=${a.id}")
        app.see("печатает…", 5000)
    }

    @Test
    fun bannerShowsANewLetterAndOpensItsThread() {
        b.post("post", """{"text":"Привет!","chat_id":${a.id}}""")
        val app = messagesOfA().see("Борис")
        b.post("post", """{"text":"Ты здесь?","chat_id":${a.id}}""")
        // The feed's refresh (every 15 s) brings the thread with one more unread letter.
        app.see("Новое сообщение!", 25_000).tap("Новое сообщение!").see("Ты здесь?")
        assertTrue("Отправить" in app.texts())
    }

    /** ProfileComponents.sendMessage: the free daily limit, the server's paywall and its errors. */
    @Test
    fun sendPathKeepsTheLimitAndReportsErrors(): Unit = runBlocking {
        signInA()
        val messages = mutableStateOf<Any?>(emptyList<Any>())
        val input = mutableStateOf<Any?>("Привет")
        val loading = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        val usage = mutableStateOf<Any?>(FREE_DAILY_LETTERS)
        val replyTo = mutableStateOf<Any?>(7)
        suspend fun send(text: String, premium: Boolean = false, to: Int = b.id) =
            ProfileComponents.sendMessage(to, premium, messages, input, loading, error, FREE_DAILY_LETTERS, usage, replyTo, text)

        // Free plan at the day's limit: nothing is posted.
        send("Привет")
        assertEquals("На сегодня бесплатные сообщения закончились", error.value)
        assertTrue(letters(a, b).isEmpty())
        // Premium goes past it; the sent letter counts, clears the input and the reply, and reloads the thread.
        send("Привет", premium = true)
        assertEquals(listOf(null, "", null, false, FREE_DAILY_LETTERS + 1), listOf(error.value, input.value, replyTo.value, loading.value, usage.value))
        assertEquals(listOf("Привет"), (messages.value as List<*>).map { (it as store.myappsonline.chat35.net.LetterDto).content })
        // Under the client's count, the server's own count still holds: its refusal text, and the count goes to the limit.
        usage.value = 0
        repeat(19) { server.store.addLetter(server.store.member(a.id)!!, server.store.member(b.id)!!, "x") }
        send("Ещё")
        assertEquals(LETTERS_LIMIT, error.value)
        assertEquals(FREE_DAILY_LETTERS, usage.value)
        // Errors of the server and of the connection.
        send("Кому?", premium = true, to = 999)
        assertEquals("Собеседник не найден", error.value)
        server.stop()
        send("Привет", premium = true)
        assertEquals("Сообщение не отправлено: нет соединения с сервером", error.value)
        assertEquals(false, loading.value)
    }

    // The editable field of the thread is the last one on the screen; its hint sits inside it.
    private fun AppDriver.write(text: String) = apply {
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    /** Lays the screen out (the test window gets no frames of its own, and lazy lists compose their items in layout). */
    private fun AppDriver.layout() = apply { roots().forEach { it.measureAndLayoutForTest() } }

    /** Runs the main looper for [ms] in steps shorter than a frame, laying the screen out after each, as a device's traversals do. */
    private fun AppDriver.settle(ms: Long = 300) = apply {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            layout()
            Thread.sleep(3)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits until [text] shows. */
    private fun AppDriver.see(text: String, ms: Long = 10_000): AppDriver {
        val end = System.currentTimeMillis() + ms
        while (settle(100).texts().none { it.contains(text) }) {
            if (System.currentTimeMillis() > end) throw AssertionError("«$text» not shown; screen: ${texts()}")
        }
        return this
    }

    /** Clicks the innermost clickable node that shows [text] (or has it as its description). */
    private fun AppDriver.tap(text: String) = apply {
        var node: SemanticsNode? = nodes().firstOrNull { n -> n.shown().any { it == text } } ?: nodes().first { n -> n.shown().any { it.contains(text) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node) { "«$text» is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun SemanticsNode.shown() = (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun AppDriver.descriptions() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    private fun AppDriver.roots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun AppDriver.nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        layout().roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** A member made on the stand-in through its HTTP endpoints, with a session of its own. */
    class Member(private val url: String, name: String, val email: String) {
        private val cookies = mutableListOf<Cookie>()
        private val http = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { this@Member.cookies += cookies }
            override fun loadForRequest(url: HttpUrl) = cookies.toList()
        }).build()
        val id: Int = JsonParser.parseString(post("signup", """{"name":"$name","email":"$email","password":"$PASSWORD","terms_accepted":true}"""))
            .asJsonObject["user"].asJsonObject["id"].asInt

        init {
            post("setup", """{"gender":"female","birth_date":"1995-05-05","bio":"","region":"Москва","partner_min_age":18,"partner_max_age":60}""")
        }

        fun post(endpoint: String, json: String): String =
            http.newCall(Request.Builder().url("$url/svc/v1/$endpoint.php").post(json.toRequestBody("application/json".toMediaType())).build())
                .execute().use { it.body!!.string() }

        fun get(path: String): String = http.newCall(Request.Builder().url("$url/svc/v1/$path").build()).execute().use { it.body!!.string() }

        /** The letters of this member's thread with [partner], as threads.php?partner_id gives them. */
        fun thread(partner: Member): List<String> = JsonParser.parseString(get("threads.php?partner_id=${partner.id}"))
            .asJsonObject["messages"].asJsonArray.map { it.asJsonObject["content"].asString }
    }

    private companion object {
        const val PASSWORD = "pw123456"
    }
}
