package app.chat.prompts

import backend.ParlorAnswer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.myappsonline.chat35.net.ParlorAnswerDto
import store.myappsonline.chat35.net.ParlorResponse

/** Today's question from parlor.php, the others' answers, the member's answer saved, a chat with an author. */
// A tall screen, so that the lazy list composes every answer.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class DailyQuestionTest {
    private val games = GamesApp()

    @After
    fun stop() = games.stop()

    @Test
    fun theMemberAnswersSeesTheAnswerAndWritesToAnAuthor() {
        val store = games.store
        store.parlorAnswers += ParlorAnswer(games.anna.id, store.today(), "Хожу в горы каждую осень", store.now())
        val app = games.start().click("Вопрос дня")
        app.waitFor("Ответы людей из города: Казань").waitFor("Хожу в горы каждую осень")
        assertTrue(app.texts().contains("Ответы · 1"))
        // Under two characters after trimming nothing is sent.
        app.type("Ваш ответ", "  я ").click("Ответить").waitFor("Напишите пару слов")
        assertEquals(null, store.parlorAnswer(games.me))
        app.type("Ваш ответ", "  Плаваю в море  ").click("Ответить").waitFor("Ваш ответ сегодня ✔")
        assertEquals("Плаваю в море", store.parlorAnswer(games.me)?.answer)
        assertTrue(app.texts().contains("Плаваю в море"))
        // «Написать» opens the chat with the answer's author.
        app.click("Написать").idle(300)
        assertTrue(games.inChatWith(games.anna))
    }

    @Test
    fun aDayWithoutAnswersReadsAsAnEmptyList() {
        // As ServiceClient's converter (a plain Gson) reads a parlor.php answer that leaves "answers" out.
        val response = Gson().fromJson("""{"ok":true,"question":"Что вас радует?"}""", ParlorResponse::class.java)
        assertEquals(emptyList<ParlorAnswerDto>(), response.answers)
    }
}
