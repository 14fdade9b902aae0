/*
 * Checks the settings tab of MainActivity for a free member and a trial member: profile edits, the
 * photo change, the finance section, account deletion, unsubscribing and signing out. openSettings
 * creates a member over HTTP, sets the plan directly in the backend store, and signs in through
 * the form. press finds nodes by walking every Compose root in the activity's window and in a
 * showing dialog. It then calls the OnClick action of the node it picks and idles.
 */
package app.profile

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.session.SessionViewModelFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feed.Member
import app.feed.startAs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import store.myappsonline.chat35.AppDriver
import store.myappsonline.chat35.net.LoginRequest
import store.myappsonline.chat35.net.ServiceClient

/** The SETTINGS tab through the app on the stand-in: a member signed up over HTTP signs in through the form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SettingsScreenTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    private fun openSettings(name: String, plan: String = "free"): Member {
        val me = Member.make(app.server, name, gender = "female")
        app.server.store.memberByEmail(me.email)!!.plan = plan // only a test makes a member paid
        app.startAs(me).click("Настройки").waitFor("ИЗМЕНИТЬ ФОТО")
        return me
    }

    /** «Финансы»: only the row's icon is clickable, as DashboardItemRenderer draws it. */
    /** Clicks the clickable node last before [text] (before: «Финансы», whose icon alone is clickable) or holding the last [text]. */
    private fun press(text: String, before: Boolean) {
        // Collects unmerged semantics nodes depth-first, so list order follows tree order, and
        // dialog nodes come after the activity's.
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun roots(v: View) { if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i)) }
        roots(app.activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::roots) // AlertDialogs
        // The last node whose Text holds exactly text. If none matches, at is -1 and both lookups
        // below throw.
        val at = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // With before, takes the nearest clickable node preceding the text. Otherwise it starts
        // from the text node and climbs to its nearest clickable ancestor.
        var node: SemanticsNode? = if (before) all.take(at).last { it.config.getOrNull(SemanticsActions.OnClick) != null } else all[at]
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle(300)
    }

    private fun openFinance() = press("Финансы", before = true)

    @Test fun editPhotoFreePlanUpgradeAndDelete() {
        val me = openSettings("Anna")
        app.type("Имя", "Мария").type("О себе", "Люблю горы").type("Регион", "Казань")
        app.click("Сохранить").waitFor("Ваши данные обновлены")
        val stored = app.server.store.memberByEmail(me.email)!!
        assertEquals(listOf("Мария", "Люблю горы", "Казань"), listOf(stored.name, stored.bio, stored.region))
        app.click("Готово")
        // A one-letter name passes to the server, and its message is what the screen shows.
        app.type("Имя", "М").click("Сохранить").waitFor("Имя должно быть от 2 до 50 символов") // the server's refusal
        // The server answers the upload only after a dashboard reload has landed, which it keeps.
        val viewModel = ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java]
        // Holding the store's lock blocks the server's handle for the upload request. The loop
        // waits until a thread is seen BLOCKED there, then clears timeline while the lock is still
        // held, acting as a reload landing mid-upload.
        synchronized(app.server.store) {
            app.click("ИЗМЕНИТЬ ФОТО").pick(1200, 900)
            fun uploadWaits() = Thread.getAllStackTraces().any { (thread, stack) ->
                thread.state == Thread.State.BLOCKED && stack.any { it.className == "backend.StandInServer" && it.methodName == "handle" }
            }
            repeat(50) { if (!uploadWaits()) app.idle(100) }
            assertTrue(uploadWaits())
            viewModel.state.value = (viewModel.state.value as SessionState.Feed).copy(timeline = null)
        }
        app.waitFor("Фото обновлено")
        // timeline is still null after the photo answer, so the photo update did not restore the
        // value it saw earlier.
        assertNull((viewModel.state.value as SessionState.Feed).timeline)
        assertNotNull(stored.avatar)
        openFinance(); app.waitFor("🔓 БЕСПЛАТНЫЙ")
        app.click("Подключить тариф").idle(1500)
        // The tariff button opens the server's payment page in an outside activity.
        assertEquals("${app.server.url}/pay.html", shadowOf(app.activity).nextStartedActivity.dataString)
        app.click("← Профиль").click("Удалить анкету").waitFor("Удалить аккаунт?")
        app.click("Удалить").waitFor("Войти")
        // After deletion, the old credentials get 401 from login.
        assertEquals(401, runBlocking { ServiceClient.api.login(LoginRequest(me.email, "secret1")).code() })
    }

    @Test fun paidPlanLabelsUnsubscribeAndSignOut() {
        openSettings("Vera", "trial")
        openFinance(); app.waitFor("⭐ ТЕСТОВЫЙ")
        assertTrue(app.texts().any { "Тестовый\" активен" in it })
        app.click("Отписаться").waitFor("Отписаться?")
        // Dialog roots are walked after the activity's, so the last node holding exactly this text
        // is the dialog's confirm button.
        press("Отписаться", before = false); app.idle(1000)
        assertTrue(app.texts().none { it == "Отписаться?" })
        app.click("← Профиль").click("ВЫЙТИ ИЗ АККАУНТА").waitFor("Войти")
    }
}
