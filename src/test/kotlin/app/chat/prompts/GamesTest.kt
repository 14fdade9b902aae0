package app.chat.prompts

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The games, from the games list to their result: a text sent to a chat or added to the bio. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val games = GamesApp()

    @After
    fun stop() = games.stop()

    @Test
    fun rouletteSpinsAnIdeaForTheBudgetAndMoodAndProposesIt() {
        val app = games.start().click("Свидание-рулетка")
        // One idea is cheap and romantic: the reel stops on it.
        app.click("Недорого").click("Романтично").click("Крутить").idle(3000)
        app.waitFor("Любимые булочки, ягоды и музыка из колонки").click("Предложить в чат")
        // The short idea shows whole, with no "…".
        assertTrue(app.texts().contains("Пикник на закате. Любимые булочки, ягоды и музыка из колонки"))
        app.click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to "Пикник на закате. Любимые булочки, ягоды и музыка из колонки"), games.sent())
        assertTrue(games.inChatWith(games.anna))
    }

    @Test
    fun dilemmasAddTheirSummaryToTheBio() {
        val app = games.start().click("Дилеммы")
        // Option A counts for the trait, option B against it; the summary lists every trait, highest first.
        // A second tap on the pick while it shows counts no more.
        app.click("Ужин при свечах", times = 2).idle(450)
        for (option in listOf("Остаться в любимом", "Концерт до полуночи", "Разговор обо всём",
                "Маршрут расписан", "Цветы без повода", "Кулинарные курсы", "Готовить ужин дома")) {
            app.click(option).idle(450)
        }
        val summary = "Романтик • Собеседник • Планировщик • Домосед • Авантюрист"
        app.waitFor(summary).click("Добавить в анкету").waitFor("Игры и вопросы").idle(800)
        assertEquals("Люблю кофе\n$summary", games.me.bio)
    }

    @Test
    fun manifestStepsAddTheManifestToTheBio() {
        val app = games.start().click("Манифест")
        val answers = listOf("котики", "прогулка у реки", "музыки", "честность", "  ")
        manifestSteps.forEachIndexed { i, step ->
            app.type(step.prompt, answers[i]).click(if (i == manifestSteps.lastIndex) "Собрать манифест" else "Далее")
        }
        // A blank answer adds nothing.
        val manifest = "Меня радует котики • Мой идеальный вечер — прогулка у реки • Не представляю жизнь без музыки • В человеке ищу честность"
        app.waitFor(manifest).click("Добавить в анкету").idle(800)
        assertEquals("Люблю кофе\n$manifest", games.me.bio)
        // Over 60 characters a step's answer is not taken.
        app.click("Манифест").type("Меня радует…", "а".repeat(61))
        assertTrue(app.texts().contains("0 / 60"))
    }

    @Test
    fun styleQuizSendsItsSummaryToAChat() {
        val app = games.start().click("Мой стиль свиданий")
        // A tap on a half chooses it: the left one leans to an axis' low side, the right one to its high side.
        for (option in listOf("Неспешный ужин", "Вечерняя прогулка", "Столик забронирован", "Вечеринка с друзьями",
                "Шутки и лёгкий флирт", "Чай в тихой", "Новая выставка", "План на весь день", "Настолки", "Мечты и планы")) {
            app.waitFor(option).click(option).idle(350)
        }
        // Pace -2, place +2, plan -2, company +2, depth 0: the first three of the strongest, in axis order.
        val summary = "⚖️ Мой стиль свиданий: спокойный ритм, городские прогулки, всё по плану"
        app.waitFor(summary)
        assertTrue(app.texts().contains("Ты за спокойный ритм: уют, паузы и время почувствовать"))
        app.click("Отправить в чат").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to summary), games.sent())
        assertTrue(games.inChatWith(games.anna))
    }

    @Test
    fun quizCatalogRunsAQuizAndSendsTheResult() {
        val app = games.start().click("Квизы").click("О себе")
        assertTrue("only the category's quizzes", !app.texts().contains("Какое свидание вам подходит?"))
        app.click("Все").click("Какое свидание вам подходит?")
        // Back from a quiz returns to the catalog.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("Тесты и идеи для свиданий").click("Какое свидание вам подходит?")
        // «Дальше» without a choice only shows the hint.
        app.click("Дальше").waitFor("Выберите вариант ответа")
        for (option in listOf("Каток или танцы", "Вечерние огни города", "Удобные кроссовки", "После спектакля")) {
            app.click(option).click(if (option == "После спектакля") "Готово" else "Дальше")
        }
        // Two «active» and two «culture» answers: the result listed first wins the tie.
        app.waitFor("⛸ Активное свидание").click("Отправить в чат").click("Анна").idle(800)
        assertEquals(games.anna.id to "⛸ Активное свидание. Вас заряжает движение: каток, велосипеды, прогулка на весь день.", games.sent().single())
    }

    @Test
    fun aSendOverTheFreeDailyLimitShowsTheServersErrorAndStays() {
        repeat(20) { games.store.addLetter(games.me, games.anna, "письмо $it") }
        val app = games.start().click("Квизы").click("Какой вы собеседник?")
        for (option in listOf("Шутите", "Время для шутки", "С тобой весело")) {
            app.click(option).click(if (option == "С тобой весело") "Готово" else "Дальше")
        }
        app.waitFor("😄 Весельчак").click("Отправить в чат").click("Анна")
        app.waitFor("На сегодня бесплатные сообщения закончились")
        assertEquals(20, games.sent().size)
        assertTrue(app.texts().none { it == "Что напишете?" })
    }

    @Test
    fun envelopeOfTheDayIsDiscussedInAChat() {
        val app = games.start().click("Конверт дня")
        // The envelope is the one of the epoch day modulo their count.
        val items = PromptContent.envelopes
        val item = items[(LocalDate.now().toEpochDay() % items.size).toInt()]
        app.waitFor(item.story).click("Обсудить").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to "🕓 Вопрос из «Конверта дня»: ${item.question}"), games.sent())
        assertTrue(games.inChatWith(games.anna))
    }

    @Test
    fun letterToAStrangerIsAssembledFromItsStepsAndSent() {
        val app = games.start().click("Письмо незнакомцу")
        app.waitFor("Шаг 1 из 4").click("Хобби").click("Сдержанно").click("Что вас вдохновляет в последнее время?")
        app.waitFor("Шаг 4 из 4").click("Хорошего дня!")
        val letter = "Здравствуйте! Моё хобби из анкеты — живое и редкое, мимо него не пройти. " +
            "Пишу сдержанно, но по-доброму — как умею. Что вас вдохновляет в последнее время? Хорошего дня!"
        app.waitFor(letter).click("Отправить в диалог").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to letter), games.sent())
    }

    @Test
    fun postcardWithABlankSignatureGoesToAChatWithItsOwnNote() {
        val app = games.start().click("Открытка в чат").click("Кофе вдвоём")
        // A blank signature sends the card's own note.
        app.type("Ваша подпись", "   ").click("Отправить в чат").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to "💌 «Кофе вдвоём» — Как насчёт чашки кофе на этой неделе?"), games.sent())
    }

    @Test
    fun talkDeckStepsThroughATopicAndSendsTheQuestion() {
        val app = games.start().click("Разговоры").click("Будни")
        // «Дальше» wraps from the last question to the first.
        app.waitFor("Вопрос 1 из 3").click("Дальше").click("Дальше").click("Дальше").click("Дальше")
        app.waitFor("Что всегда поднимает вам настроение?").click("Отправить").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to "Что всегда поднимает вам настроение?"), games.sent())
        assertTrue(games.inChatWith(games.anna))
    }

    @Test
    fun talkFormatDeckSendsItsQuestionToAChat() {
        val app = games.start().click("Форматы разговоров")
        app.waitFor("5 вопросов").click("Первое свидание").waitFor("Вопрос 1 из 5")
        app.click("Следующий вопрос").waitFor("Вопрос 2 из 5").click("Отправить в чат").click("Анна").idle(800)
        assertEquals(listOf(games.anna.id to "Какое место в городе вы считаете своим?"), games.sent())
        assertTrue(games.inChatWith(games.anna))
    }
}
