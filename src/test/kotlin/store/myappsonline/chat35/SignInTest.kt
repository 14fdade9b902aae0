package store.myappsonline.chat35

import android.Manifest
import android.content.pm.PackageManager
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

/** The start (S1, S2) and the sign-in card's jobs (S4–S6) through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun state() =
        ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java].state.value

    @Test
    fun startShowsTheSignInForm() {
        app.start().waitFor("Войти")
        assertTrue(app.texts().containsAll(listOf("Электронная почта", "Пароль", "Войти")))
    }

    @Test
    fun firstStartAsksForNotificationsOnceAndShowsTheUiAfterTheAnswer() {
        app.start(notificationsGranted = false)
        val shadow = shadowOf(app.activity)
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertTrue(app.texts().isEmpty())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.waitFor("Войти")
        // A second start does not ask again.
        app.controller.pause().stop().destroy()
        app.start(notificationsGranted = false).waitFor("Войти")
    }
}
