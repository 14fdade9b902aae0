package app.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Media
import backend.StandInServer
import java.net.CookieManager
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import store.myappsonline.chat35.AppDriver

/** A member made on the stand-in through its endpoints, with a session of its own. */
class Member(private val server: StandInServer, name: String) {
    private val cookies = CookieManager()
    private val http = HttpClient.newBuilder().cookieHandler(cookies).build()
    val email = "${name.lowercase()}@test.ru"
    val id: Int get() = server.store.memberByEmail(email)!!.id

    fun call(method: String, endpoint: String, json: String? = null): String = send(method, endpoint, "application/json",
        json?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())

    private fun send(method: String, endpoint: String, type: String, body: HttpRequest.BodyPublisher): String =
        http.send(HttpRequest.newBuilder(URI("${server.url}/svc/v1/$endpoint")).method(method, body).header("Content-Type", type).build(),
            HttpResponse.BodyHandlers.ofString()).body()

    fun react(target: Member, action: String) = call("POST", "reaction.php", """{"target_id":${target.id},"action":"$action","source":"dashboard"}""")
    fun write(to: Member, text: String) = call("POST", "post.php", """{"text":"$text","chat_id":${to.id}}""")

    /** A photo (a woman with a photo is verified on the stand-in). */
    fun uploadPhoto() {
        val head = "--b\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\n"
        send("POST", "avatar.php", "multipart/form-data; boundary=b",
            HttpRequest.BodyPublishers.ofByteArray(head.toByteArray() + Media.preset(1)!! + "\r\n--b--\r\n".toByteArray()))
    }

    companion object {
        /** Signs up [name] and finishes onboarding. */
        fun make(server: StandInServer, name: String, gender: String = "male", bio: String = "Люблю прогулки") = Member(server, name).apply {
            call("POST", "signup.php", """{"name":"$name","email":"$email","password":"secret1","terms_accepted":true}""")
            call("POST", "setup.php", """{"gender":"$gender","birth_date":"1990-05-01","bio":"$bio","region":"Москва","partner_min_age":18,"partner_max_age":90}""")
        }
    }
}

/** The app started for [member], signed in, on the dashboard. */
fun AppDriver.startAs(member: Member): AppDriver {
    start().waitFor("Войти").type("Электронная почта", member.email).type("Пароль", "secret1").click("Войти")
    return waitFor(member.email.substringBefore('@').replaceFirstChar { it.uppercase() }, 20000).idle(500)
}

/** Whether the texts hold [a] right before [b] (a badge before its tab label, …). */
fun AppDriver.shownBefore(a: String, b: String) = texts().zipWithNext().any { it == a to b }

private fun AppDriver.semanticNodes(): List<SemanticsNode> {
    val roots = mutableListOf<SemanticsNode>()
    fun walk(v: View) {
        if (v is RootForTest) roots += v.semanticsOwner.unmergedRootSemanticsNode
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return roots.flatMap(::all)
}

private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

/** Clicks the first [symbol] shown after [title] in tree order (a button of the card titled [title]). */
fun AppDriver.clickAfter(title: String, symbol: String): AppDriver {
    val nodes = semanticNodes()
    val start = nodes.indexOfFirst { it.text().contains(title) }
    require(start >= 0) { "«$title» not shown; screen: ${texts()}" }
    var button: SemanticsNode? = nodes.drop(start).first { it.text() == symbol }
    while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
    button!!.config[SemanticsActions.OnClick].action!!.invoke()
    return idle()
}

/** Drags the last shown [text] sideways by [dx] px with a finger's down, moves and up. */
fun AppDriver.drag(text: String, dx: Float): AppDriver {
    val at = semanticNodes().last { it.text().contains(text) }.boundsInWindow.center
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, x: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at.y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        idle(20)
    }
    send(MotionEvent.ACTION_DOWN, at.x)
    for (i in 1..10) send(MotionEvent.ACTION_MOVE, at.x + dx * i / 10)
    send(MotionEvent.ACTION_UP, at.x + dx)
    return idle(300)
}

/** Lets the app run until [done] holds (up to [ms]); the looper's clock lags behind a busy machine's. */
fun AppDriver.until(what: String, ms: Long = 10000, done: () -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + ms
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("$what; screen: ${texts()}")
        idle(100)
    }
    return this
}

/** Waits until no shown text contains any of [texts] (a screen left, a card gone). */
fun AppDriver.waitGone(vararg texts: String) = until("${texts.toList()} still shown") { texts().none { t -> texts.any { t.contains(it) } } }
