package store.myappsonline.chat35

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.session.SessionViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start and the session through MainActivity and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * A ViewModelProvider on the live activity returns the DashboardViewModel already in its
     * store, so this reads the screen's own state.
     */
    private fun state() =
        ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java].state.value

    private fun awaitState(ms: Long = 8000, test: (SessionState) -> Boolean): SessionState {
        val end = System.currentTimeMillis() + ms
        // Stops on success or timeout, and the assert below then reports the last state seen.
        while (!test(state()) && System.currentTimeMillis() < end) app.idle(100)
        return state().also { assertTrue("state $it", test(it)) }
    }

    @Test
    fun startShowsTheSignInForm() {
        app.start().waitFor("Войти")
        assertTrue(app.texts().containsAll(listOf("Электронная почта", "Пароль", "Войти")))
    }

    @Test
    fun firstStartAsksForNotificationsOnceAndShowsTheUiAfterTheAnswer() {
        app.start(notificationsGranted = false)
        // Without the granted permission the first start requests POST_NOTIFICATIONS and shows no
        // text until it is answered.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertTrue(app.texts().isEmpty())
        // Even a denial lets the UI come up.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.waitFor("Войти")
        app.controller.pause().stop().destroy()
        // Rebuilt without the permission and left unanswered, the form must still appear, so the
        // request does not block this start.
        app.start(notificationsGranted = false).waitFor("Войти")
    }

    @Test
    fun signInRestoresOnRestartAndAWrongPasswordShowsTheServersError() {
        app.member("Анна", "anna@example.ru", gender = "female")
        app.start().waitFor("Войти")
        app.type("Электронная почта", "anna@example.ru").type("Пароль", "wrong").click("Войти")
        // The error text comes from the server's answer to the wrong password.
        app.waitFor("Неверный e-mail или пароль")
        assertTrue("the typed e-mail stays", "anna@example.ru" in app.texts())
        app.type("Электронная почта", "anna@example.ru").type("Пароль", "secret1").click("Войти")
        assertEquals("Анна", (awaitState { it is SessionState.Feed } as SessionState.Feed).member.name)
        // A new start with the stored cookie skips the form.
        app.controller.pause().stop().destroy()
        // The cookie from the sign-in outlives the destroyed activity, so the new start reaches
        // the feed without the form.
        app.start()
        awaitState { it is SessionState.Feed }
    }

    @Test
    fun registerLeadsToOnboardingAndARefusalKeepsTheForm() {
        // Anna's e-mail is taken, so the first sign-up with it is refused.
        app.member("Анна", "anna@example.ru")
        app.start().waitFor("Войти").click("Нет анкеты? Создать")
        app.type("Имя", "Борис").type("Электронная почта", "anna@example.ru").type("Пароль", "secret1")
        app.click("Я принимаю условия").click("Создать анкету").waitFor("Этот e-mail уже зарегистрирован")
        // The refusal keeps what was typed in the form.
        assertTrue(app.texts().containsAll(listOf("Борис", "anna@example.ru", "Создать анкету")))
        app.type("Электронная почта", "boris@example.ru").click("Создать анкету")
        assertEquals("Борис", (awaitState { it is SessionState.Onboarding } as SessionState.Onboarding).user.name)
        // The second sign-up, with a free e-mail, creates the member on the server.
        assertTrue(app.server.store.members.any { it.email == "boris@example.ru" })
    }

    @Test
    fun theFormRefusesWhatItsChecksRefuse() {
        app.start().waitFor("Войти")
        // A malformed e-mail and then an empty password are each refused by the form's own checks.
        app.type("Электронная почта", "not-an-email").type("Пароль", "x").click("Войти").waitFor("Введите корректный email")
        app.type("Электронная почта", "a@b.ru").type("Пароль", "").click("Войти").waitFor("Введите пароль")
        // The name " Я " is refused with the two-character minimum message, so surrounding spaces
        // do not count towards the length.
        app.click("Нет анкеты? Создать").type("Имя", " Я ").type("Пароль", "x").click("Создать анкету")
            .waitFor("Введите имя — минимум 2 символа")
        app.type("Имя", "Яна").click("Создать анкету").waitFor("Необходимо принять условия использования")
        // None of the refused forms created a member on the server.
        assertTrue(app.server.store.members.isEmpty())
    }

    @Test
    fun policyLinkOpensThePanelWithTheStandInsText() {
        app.start().waitFor("Войти").click("Нет анкеты? Создать").click("Политика конфиденциальности")
        // "1." matches the panel's numbered text; closing it returns to the sign-up form.
        app.waitFor("1.").click("Закрыть")
        app.waitFor("Создать анкету")
    }

    @Test
    fun deepLinkWithAnIssuedSidSignsIn() {
        app.member("Вера", "vera@example.ru", gender = "female")
        // The sid is cut out of oauth_issue.php's JSON answer by slicing the string after "sid":".
        val sid = app.call("oauth_issue.php?email=vera@example.ru").second.substringAfter("\"sid\":\"").substringBefore('"')
        // The deep link with the issued sid signs the member in on start, with no form.
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("chat35://auth?sid=$sid")))
        assertEquals("Вера", (awaitState { it is SessionState.Feed } as SessionState.Feed).member.name)
    }
}
