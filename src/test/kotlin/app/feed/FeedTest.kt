package app.feed

import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.myappsonline.chat35.AppDriver

/** The dashboard on the stand-in, with its free/premium and preview checks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FeedTest {
    private var app = AppDriver()

    @After fun stop() { app.stop(); System.clearProperty("backend.mode") }

    private fun shown(text: String) = app.texts().any { it.contains(text) }

    @Test
    fun dashboardShowsTheFeed() {
        val anna = Member.make(app.server, "Anna", "female")
        val ivan = Member.make(app.server, "Ivan")
        anna.react(ivan, "like")
        app.startAs(ivan).waitFor("Anna, 36")
        for (text in listOf("Бесплатный тариф", "Просмотры", "Рейтинг", "Anna оценила вашу анкету", "Совет дня", "Подключить тариф")) {
            assertTrue(text, shown(text))
        }
        assertTrue(app.shownBefore("1", "Симпатии")) // the likes figure
        app.click("✕").idle(500) // the advice card closes (the first ✕ is the card's dislike: 520 ms, so it runs after)
    }

    @Test
    fun tabsBadgeAndReturnOffer() {
        val anna = Member.make(app.server, "Anna", "female")
        val ivan = Member.make(app.server, "Ivan")
        anna.react(ivan, "like")
        app.startAs(ivan)
        app.click("Поиск").waitFor("Анкеты").waitGone("Просмотры")
        app.click("Симпатии").waitGone("Анкеты").waitFor("Anna, 36") // the LIKES list: the fan
        app.click("Настройки").waitGone("Anna, 36")
        app.click("Главная").waitFor("Просмотры")
        assertFalse(app.shownBefore("1", "Письма"))
        anna.write(ivan, "Привет!")
        app.until("no unread badge", 40000) { app.shownBefore("1", "Письма") } // the 15 s refresh of the feed
        app.click("Письма").waitGone("Просмотры")

        // The return offer opens when the feed's counter rises; its buttons open the hero's chat or the premium link.
        app.click("Главная").waitFor("Просмотры")
        val vm = ViewModelProvider(app.activity)[DashboardViewModel::class.java]
        fun request() = (vm.state.value as SessionState.Feed).let { vm.state.value = it.copy(velriliaRequest = it.velriliaRequest + 1) }
        request()
        app.waitFor("Anna скучает...").click("Убрать все ограничения").idle(1500)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("${app.server.url}/pay.html", opened.dataString)
        request()
        app.waitFor("Продолжить общение").click("Продолжить общение").waitGone("Продолжить общение", "Просмотры")
            .until("no open thread") { "Отправить" in app.texts() } // the hero's chat
    }

    @Test
    fun planAndPreviewChecks() {
        Member.make(app.server, "Olga", "female")
        val anna = Member.make(app.server, "Anna", "female")
        val ivan = Member.make(app.server, "Ivan")
        repeat(20) { ivan.react(anna, "skip") } // the free swipes of the day are used up
        app.startAs(ivan)
        app.waitFor("Подключить тариф")
        assertFalse("the featured card hides on the free plan", shown("Olga, 36"))
        app.server.store.memberByEmail(ivan.email)!!.plan = "full" // only a test makes a member paid
        ViewModelProvider(app.activity)[DashboardViewModel::class.java].reconnect()
        app.waitFor("Olga, 36").idle(300)
        assertTrue(shown("Премиум"))
        assertFalse(shown("Подключить тариф") || shown("Полный доступ"))
        app.stop()

        System.setProperty("backend.mode", "pay") // preview: the paywall heads the dashboard
        app = AppDriver()
        val petr = Member.make(app.server, "Petr")
        Member.make(app.server, "Vera", "female")
        app.startAs(petr).waitFor("Полный доступ")
        assertTrue(shown("Vera, 36") && shown("Подключить тариф"))
    }
}
