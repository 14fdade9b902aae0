package app.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.ui.SettingsScreen
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import backend.StandInServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.myappsonline.chat35.net.LoginRequest
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.SetupRequest
import store.myappsonline.chat35.net.SignupRequest

/**
 * The SETTINGS tab on the stand-in, hosted in a plain activity (MainActivity is not in the build
 * yet): a member signed up and onboarded over HTTP, then the screen driven through its semantics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SettingsScreenTest {
    private val server = StandInServer().start().also { System.setProperty("chat35.server", it.url) }
    private lateinit var activity: ComponentActivity

    @After fun stop() = server.stop()

    private fun open(email: String, plan: String = "free") {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ServiceClient.init(activity)
        runBlocking {
            ServiceClient.api.signup(SignupRequest("Анна", email, "secret12", true))
            ServiceClient.api.setup(SetupRequest("female", "1990-01-01", "Привет", "Москва", 25, 40))
        }
        server.store.memberByEmail(email)!!.plan = plan // only a test makes a member paid
        val vm = DashboardViewModel()
        activity.setContent { val s by vm.state.collectAsState(); (s as? SessionState.Feed)?.let { SettingsScreen(vm, it) } ?: Text("$s") }
        waitFor("Сохранить")
    }

    private fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } while (System.currentTimeMillis() < end)
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        fun roots(v: View) { if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i)) }
        roots(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::roots) // AlertDialogs
        return out
    }

    private fun SemanticsNode.shown() = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
    private fun texts() = nodes().flatMap { it.shown() }
    private fun waitFor(t: String) { repeat(80) { if (texts().any { it.contains(t) }) return; idle(100) }; throw AssertionError("«$t» not in ${texts()}") }
    private fun press(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); idle() }
    private fun click(t: String) {
        var n: SemanticsNode? = nodes().firstOrNull { t in it.shown() } ?: nodes().first { it.shown().any { s -> t in s } }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        press(n!!)
    }
    private fun type(label: String, v: String) {
        val all = nodes()
        all.drop(all.indexOfFirst { label in it.shown() }).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v))
        idle()
    }
    /** «Финансы»: only the row's icon is clickable, as DashboardItemRenderer draws it. */
    private fun openFinance() = nodes().let { all -> press(all.take(all.indexOfFirst { "Финансы" in it.shown() }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }) }
    private fun scrollDown() { nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f); idle() }

    @Test fun editSaveFreePlanUpgradeAndDelete() {
        open("a@b.ru")
        type("Имя", "Мария"); type("О себе", "Люблю горы"); type("Регион", "Казань")
        click("Сохранить"); waitFor("Ваши данные обновлены")
        val me = server.store.memberByEmail("a@b.ru")!!
        assertEquals(listOf("Мария", "Люблю горы", "Казань"), listOf(me.name, me.bio, me.region))
        click("Готово")
        click("ИЗМЕНИТЬ ФОТО") // PR2: the picked image goes to avatar.php and comes back as the avatar
        val file = java.io.File.createTempFile("picked", ".png")
        android.graphics.Bitmap.createBitmap(1200, 900, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        waitFor("Фото обновлено")
        assertTrue(server.store.memberByEmail("a@b.ru")!!.avatar != null)
        type("Имя", "М"); click("Сохранить"); waitFor("Не удалось сохранить профиль") // the stand-in wants 2..50 letters
        openFinance(); waitFor("🔓 БЕСПЛАТНЫЙ")
        click("Подключить тариф"); idle(1500)
        assertEquals("${server.url}/pay.html", shadowOf(activity).nextStartedActivity.dataString)
        click("← Профиль"); scrollDown()
        click("Удалить анкету"); waitFor("Удалить аккаунт?")
        click("Удалить"); waitFor("SignedOut")
        assertEquals(401, runBlocking { ServiceClient.api.login(LoginRequest("a@b.ru", "secret12")).code() })
    }

    @Test fun paidPlanLabelsAndUnsubscribe() {
        open("t@b.ru", "trial")
        openFinance(); waitFor("⭐ ТЕСТОВЫЙ")
        assertTrue(texts().any { "Тестовый\" активен" in it })
        click("Отписаться"); waitFor("Отписаться?")
        nodes().last { "Отписаться" in it.shown() }.let { var n: SemanticsNode? = it; while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent; press(n) }
        idle(1000)
        assertTrue(texts().none { it == "Отписаться?" })
    }
}
