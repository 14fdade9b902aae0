/*
 * Drives MainActivity through AppDriver against a local backend to check presence and
 * notifications. It covers the PresenceService that starts on pause and stops on resume, the
 * new-dialog alert and the chat it opens, pushes gated on the notification setting, the foreground
 * refresh, the re-entry offer and heartbeat, reconnection, and the delayed feedback prompt. Most
 * tests sign a female member in through the form. They then move time in one of two ways: by
 * advancing the main looper's clock, or by calling syncPresence directly. Network polling is
 * counted from log lines under the Chat35Net tag, and session state is read from the activity's
 * DashboardViewModel.
 */
package app.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.session.SessionViewModelFactory
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import store.myappsonline.chat35.AppDriver
import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.notify.PresenceService
import store.myappsonline.chat35.notify.PushReceiver

/** Presence and notifications through MainActivity and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    private val app = AppDriver()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use takes the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = app.stop()

    /**
     * Uses the activity as the store owner, so this returns the same DashboardViewModel instance
     * the running screen holds, not a new one.
     */
    private fun viewModel() = ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java]
    /**
     * Null while the session is in any state other than Feed, for example before sign-in has
     * finished.
     */
    private fun feed() = viewModel().state.value as? SessionState.Feed

    /**
     * Idles the app in 100 ms steps until done holds. Past the deadline, the assertion fails and
     * reports the screen's texts.
     */
    private fun await(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out; screen: ${app.texts()}", System.currentTimeMillis() < end)
            app.idle(100)
        }
    }

    /** Moves the main looper's clock (the view model's and the root's loops run on it). */
    private fun later(seconds: Long) {
        // idleFor runs every task scheduled within the interval, so a 15 s step fires a loop that
        // waits 15 s. The extra idle lets the requests those tasks start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        app.idle(300)
    }

    /** A female member [name] signs in through the form; returns her id. */
    private fun signIn(name: String, email: String): Int {
        app.member(name, email, gender = "female")
        app.start().waitFor("Войти").type("Электронная почта", email).type("Пароль", "secret1").click("Войти")
        // Sign-in counts as finished once the view model reaches Feed, which happens only after
        // the server accepted the password.
        await { feed() != null }
        return id(email)
    }

    /**
     * Reads the backend's id for the member; first throws if no member has that email.
     */
    private fun id(email: String) = app.server.store.members.first { it.email == email }.id

    /** [from] (a session) writes a letter to member [to]. */
    private fun letter(from: String, to: Int) = app.call("post.php", """{"chat_id":$to,"text":"Добрый вечер"}""", from)

    /**
     * Counts the tick.php GETs logged so far. The tests compare counts before and after a step,
     * never absolute values.
     */
    private fun ticks() = ShadowLog.getLogsForTag("Chat35Net").count { it.msg.startsWith("GET tick.php") }

    @Test
    fun pauseStartsPresenceAndALetterPostsTheAlertThatOpensTheChat() {
        val anna = signIn("Анна", "anna@example.ru")
        val boris = app.member("Борис", "boris@example.ru", gender = "male")
        app.controller.pause()
        // nextStartedService only reads the start request made on pause; it does not run the
        // service, so the service is built by hand below.
        assertEquals(PresenceService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        val service = Robolectric.buildService(PresenceService::class.java).create()
        // The foreground notification already exists after create, before any start command is
        // delivered.
        assertEquals("Вы на связи — о новом письме сообщим сразу",
            shadowOf(service.get()).lastForegroundNotification.extras.getString("android.text"))
        service.startCommand(0, 1)
        // Waits until the loop started by the first command has polled at least once.
        await { ticks() >= 1 }
        app.idle(300)
        // A repeated start finds the loop running and starts no second one, which would poll now.
        val polls = ticks()
        service.startCommand(0, 2)
        app.idle(1000)
        // An unchanged count after a second of idling shows the repeated start began no second
        // loop.
        assertEquals(polls, ticks())
        letter(boris, anna)
        // The loop's next pass (30 s later with the stand-in's policy) does what this call does.
        runBlocking { service.get().syncPresence() }
        // The alert is looked up under id 1002, so a missing alert makes alert null and the next
        // line throws.
        val alert = notifications.getNotification(1002)
        assertEquals("Новое сообщение 💌", alert.extras.getString("android.title"))
        // Delivers the alert's content intent to the running activity as a new intent, which must
        // set chatPartnerRequest to Boris's id.
        app.controller.newIntent(shadowOf(alert.contentIntent).savedIntent)
        assertEquals(id("boris@example.ru"), app.activity.chatPartnerRequest.value)
        app.controller.resume()
        // Resuming the activity must request the service to stop.
        assertEquals(PresenceService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        service.destroy()
    }

    @Test
    fun theAlertComesOnlyForANewDialogAfterTheBaseline() {
        val anna = signIn("Анна", "anna@example.ru")
        val boris = app.member("Борис", "boris@example.ru", gender = "male")
        val gleb = app.member("Глеб", "gleb@example.ru", gender = "male")
        letter(boris, anna)
        // One service instance serves every poll, so the baseline it records in the first
        // syncPresence call carries over to the later ones.
        val service = Robolectric.buildService(PresenceService::class.java).create().get()
        fun poll() = runBlocking { service.syncPresence() }.let { notifications.getNotification(1002) }
        // The first poll only records the current dialogs, so no alert is posted even though
        // Boris's letter is unread.
        assertNull("first baseline", poll())
        letter(boris, anna)
        assertNull("more unread, no new dialog", poll())
        assertNull("the same count", poll())
        letter(gleb, anna)
        // Gleb's letter opens a second dialog, so this poll posts the alert, and its intent
        // carries Gleb's id under chat_partner_id.
        val alert = poll()
        assertEquals(id("gleb@example.ru"), shadowOf(alert.contentIntent).savedIntent.getIntExtra("chat_partner_id", 0))
    }

    /**
     * Builds a fresh PushReceiver for each call and hands it an FCM message with the given message
     * id and a fixed title and body.
     */
    private fun push(id: String) = Robolectric.buildService(PushReceiver::class.java).create().get().onMessageReceived(
        RemoteMessage.Builder("chat35@fcm.googleapis.com").setMessageId(id).addData("title", "Вам письмо").addData("body", "Загляните в «Письма»").build()
    )

    @Test
    fun aPushShowsOnlyWhileNotificationsAreEnabled() {
        val anna = signIn("Анна", "anna@example.ru")
        // The notification preferences the app writes after sign-in. The test waits for the
        // enabled key before pushing, so the first push sees the stored setting.
        val store = context.getSharedPreferences("c35_notify_store", Context.MODE_PRIVATE)
        await { store.contains("enabled") }
        assertEquals("cosmic_women_pay", store.getString("cohort", null))
        assertEquals(anna, app.activity.boundUserId)
        push("1")
        // The first push posts exactly one notification, on the default channel.
        assertEquals("default", notifications.allNotifications.single().channelId)
        notifications.setNotificationsEnabled(false)
        app.controller.pause().stop().destroy()
        app.start()
        // Notifications are now off in the system; the app stores enabled=false only after a new
        // start, which the wait checks.
        await { !store.getBoolean("enabled", true) }
        push("2")
        // The second push is dropped, so the first notification is still the only one.
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun theForegroundRefreshPicksUpANewLetterWhileTheAppIsOpen() {
        val anna = signIn("Анна", "anna@example.ru")
        letter(app.member("Борис", "boris@example.ru", gender = "male"), anna)
        // 15 s of looper time lets the foreground refresh run and load Boris's dialog.
        later(15)
        await { feed()!!.chats.size == 1 }
        app.controller.pause()
        letter(app.member("Глеб", "gleb@example.ru", gender = "male"), anna)
        later(15)
        // While the activity is paused the refresh does not run, so Gleb's dialog stays unseen
        // after another 15 s.
        assertEquals(1, feed()!!.chats.size)
        app.controller.resume()
        later(15)
        await { feed()!!.chats.size == 2 }
    }

    // A wide screen: the offer's button keeps to its 360 dp.
    @Config(qualifiers = "w800dp")
    @Test
    fun aReentryRaisesTheReturnOfferOnceAndTheHeartbeatTicksEveryMinute() {
        signIn("Анна", "anna@example.ru")
        // A plain sign-in raises no return offer.
        assertEquals(0, feed()!!.velriliaRequest)
        app.controller.pause().stop().destroy()
        // Starts a new activity whose intent carries action=reentry, which must raise the offer
        // exactly once.
        app.start(Intent(context, MainActivity::class.java).putExtra("action", "reentry"))
        await { feed()?.velriliaRequest == 1 }
        assertEquals(360f, app.waitFor("Написать ей").clickableWidthDp("Написать ей"), 1f)
        // Reads the flag with default true, so this passes only if a false value was stored after
        // the offer.
        assertFalse(context.getSharedPreferences("c35_entry", Context.MODE_PRIVATE).getBoolean("pending_reentry", true))
        viewModel().refreshPaused = true // only the heartbeat calls tick.php now
        val before = ticks()
        later(60)
        // One minute of looper time must produce exactly one more tick.php call.
        await { ticks() == before + 1 }
    }

    /**
     * Reports a capability change to every registered ConnectivityManager callback: INTERNET
     * always, and VALIDATED when validated is true.
     */
    private fun network(validated: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities) }
        app.idle()
    }

    @Test
    fun aLostServerReconnectsOnRetryAndWhenTheNetworkReturns() {
        val url = app.server.url
        // The chat35.server property sets the address the app connects to. The test switches it
        // between an address with no server and the backend's real URL.
        System.setProperty("chat35.server", "http://127.0.0.1:1")
        app.start().waitFor("Нет соединения с сервером")
        // A retry that fails again (before the screen shows its progress) shows the message again.
        app.click("Повторить", frameless = 1000).waitFor("Нет соединения с сервером", 2000)
        System.setProperty("chat35.server", url)
        // With the real address restored, Повторить (retry) reaches the sign-in form.
        app.click("Повторить").waitFor("Войти")
        System.setProperty("chat35.server", "http://127.0.0.1:1")
        app.controller.pause().stop().destroy()
        app.start().waitFor("Нет соединения с сервером")
        System.setProperty("chat35.server", url)
        // First an unvalidated network is reported, then a validated one. After the second, the
        // app reconnects by itself and shows the sign-in form, with no tap needed.
        network(validated = false)
        network(validated = true)
        app.waitFor("Войти")
    }

    @Test
    fun theDelayedPromptSendsThePickedOptionsToPoll() {
        val anna = signIn("Анна", "anna@example.ru")
        later(170)
        // The prompt is not shown after 170 s but is shown by 180 s, so it appears between those
        // two points.
        assertFalse(app.texts().contains("Что нам улучшить?"))
        later(10)
        app.waitFor("Что нам улучшить?").click("Меньше ограничений").click("Отправить")
        // Waits until the backend records the feedback, then checks that it belongs to the
        // signed-in member and holds only the one picked option.
        await { app.server.store.feedback.isNotEmpty() }
        assertEquals(anna, app.server.store.feedback.single().memberId)
        assertEquals(listOf("Меньше ограничений"), app.server.store.feedback.single().selected)
        await { "Что нам улучшить?" !in app.texts() }
    }
}
