package app.feed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.myappsonline.chat35.AppDriver

/** People on the stand-in: the grid, reactions and their limit, the letter, the card, the greeting, fans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class PeopleTest {
    private val app = AppDriver()
    private val store get() = app.server.store

    @After fun stop() = app.stop()

    private fun shown(text: String) = app.texts().any { it.contains(text) }

    @Test
    fun searchReactWriteAndCard() {
        val anna = Member.make(app.server, "Anna", "female")
        val olga = Member.make(app.server, "Olga", "female")
        val vera = Member.make(app.server, "Vera", "female")
        val nina = Member.make(app.server, "Nina", "female", bio = "")
        val ivan = Member.make(app.server, "Ivan")
        app.startAs(ivan).click("Поиск").waitFor("Анкеты").waitGone("Просмотры")
        for (name in listOf("Anna", "Olga", "Vera", "Nina")) assertTrue(name, shown("$name, 36"))

        // The grid's like and dislike are sent after 520 ms and the cards leave; Anna sees the like.
        app.clickAfter("Anna, 36", "♥").clickAfter("Olga, 36", "✕").waitGone("Anna, 36", "Olga, 36")
            .until("reactions not sent") { store.reaction(ivan.id, anna.id)?.action == "like" && store.reaction(ivan.id, olga.id)?.action == "dislike" }
        assertTrue(anna.call("GET", "fans.php").contains("Ivan") && anna.call("GET", "timeline.php").contains("Ivan оценил вашу анкету"))

        // The opening letter goes through post_open.php and the person leaves the grid.
        app.click("Vera, 36").waitFor("Письмо для Vera").type("Письмо для Vera", "Добрый вечер!").click("Отправить").waitGone("Vera, 36")
            .until("no letter") { store.letters.any { it.senderId == ivan.id && it.receiverId == vera.id && it.content == "Добрый вечер!" } }

        // With the free swipes used up the server refuses: the card stays and the server's message shows.
        repeat(20) { ivan.react(vera, "skip") }
        app.clickAfter("Nina, 36", "♥").waitFor("На сегодня бесплатные анкеты закончились")
        assertTrue(shown("Nina, 36"))
        assertNull(store.reaction(ivan.id, nina.id))

        // The member's card (visitor.php), with the fixed text for an empty bio; the view is recorded.
        app.click("Nina, 36").waitFor("Письмо для Nina").click("Анкета").waitFor("Пользователь предпочёл остаться загадкой.")
        assertTrue(store.views.any { it.viewerId == ivan.id && it.targetId == nina.id })
    }

    @Test
    fun greetingFansAndAlertTap() {
        val anna = Member.make(app.server, "Anna", "female").apply { uploadPhoto() } // verified: a woman with a photo
        val ivan = Member.make(app.server, "Ivan")
        Member.make(app.server, "Petr")
        ivan.react(anna, "like")
        app.startAs(anna).click("Поиск").idle(500).click("Симпатии").waitFor("Приветствие мужчинам").waitGone("Анкеты")
        assertTrue(shown("Осталось сегодня: 5") && shown("Ivan, 36"))

        // The greeting reaches both men; a sent greeting switches to MESSAGES; a second finds nobody new.
        app.click("Отправить приветствие").waitGone("Приветствие мужчинам")
        assertEquals(2, store.letters.count { it.senderId == anna.id && it.greeting })
        app.click("Поиск").idle(500).click("Симпатии").waitFor("Приветствие отправлено мужчинам: 2").waitGone("Анкеты")
        assertTrue(shown("Осталось сегодня: 3"))
        app.click("Отправить приветствие").waitFor("Сейчас нет новых подходящих анкет")

        // A fan opens the chat with him (MESSAGES).
        app.click("Ivan, 36").waitGone("Приветствие мужчинам").until("no open thread") { "Отправить" in app.texts() }

        // A new-message alert's tap (MainActivity.chatPartnerRequest) opens that chat and is cleared.
        app.click("Главная").waitFor("Просмотры")
        app.activity.chatPartnerRequest.value = ivan.id
        app.waitGone("Просмотры").until("no open thread") { "Отправить" in app.texts() }
        assertNull(app.activity.chatPartnerRequest.value)
    }

    @Test
    fun greetingLimitShowsThePaywall() {
        val anna = Member.make(app.server, "Anna", "female").apply { uploadPhoto() }
        val ivan = store.memberByEmail(Member.make(app.server, "Ivan").email)!!
        val me = store.memberByEmail(anna.email)!!
        repeat(5) { store.addLetter(me, ivan, "Привет", greeting = true) } // the day's five greetings are sent
        app.startAs(anna).click("Симпатии").waitFor("Осталось сегодня: 0").click("Снять ограничения").waitFor("Лимит исчерпан")
        app.click("Подключить тариф").idle(1500)
        assertEquals("${app.server.url}/pay.html", org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity.dataString)
        app.waitGone("Лимит исчерпан")
    }

    @Test
    fun swipeThresholds() {
        val anna = Member.make(app.server, "Anna", "female")
        val olga = Member.make(app.server, "Olga", "female")
        val ivan = Member.make(app.server, "Ivan")
        app.startAs(ivan).idle(1000)
        val (featured, other) = listOf(anna to "Anna, 36", olga to "Olga, 36").partition { shown(it.second) }.let { it.first.single() to it.second.single() }

        // The featured card (FeaturedCardGestures → ValidateFormAction): short of 115 px it snaps back, past it a like.
        app.drag(featured.second, 100f).idle(2000)
        assertNull(store.reaction(ivan.id, featured.first.id))
        app.drag(featured.second, 200f).until("no like") { store.reaction(ivan.id, featured.first.id)?.action == "like" }

        // The opened person of the grid (PersonCardGestures → ReactionHandler): 85 px.
        app.click("Поиск").waitFor("Анкеты").waitGone("Просмотры").click(other.second).waitFor("Письмо для")
        app.drag(other.second, -60f).idle(1500)
        assertNull(store.reaction(ivan.id, other.first.id))
        app.drag(other.second, -150f).until("no dislike") { store.reaction(ivan.id, other.first.id)?.action == "dislike" }
    }
}
