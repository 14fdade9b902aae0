package app.chat.prompts

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.dashboard.ActionLambda
import app.dashboard.SessionState
import app.quiz.ideaText
import app.quiz.scenarioResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.DigestResponse
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.SelfRecord

/** The rules the games' results rest on. */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {
    private val haptic = n0.PlatformHapticFeedback(object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = Unit
    })

    @Test
    fun aSwipeCountsOnlyPastTheThresholdAndMovesItsAxis() {
        val cards = N.stateOf<Any?>(QuizData.questions)
        val index = N.intStateOf(0)
        val scores = N.stateOf<Any?>(emptyMap<String, Int>())
        val direction = N.intStateOf(0)
        val offset = N.floatStateOf(0f)
        runBlocking {
            val scope = c3.e_2(this)
            fun dragEnd(dx: Float) {
                offset.floatValue = dx
                StepInvoker(offset, haptic, scope, cards, index, scores, direction).invoke()
            }
            // Exactly -110 px snaps back; 111 px to the right takes the right option (the high side).
            dragEnd(-110f)
            assertEquals(0f, offset.floatValue)
            assertEquals(emptyMap<String, Int>(), scores.value)
            dragEnd(111f)
            assertEquals(mapOf("PACE" to 1), scores.value)
            assertEquals(1, direction.intValue)
            // While the card flies off, a tap is ignored.
            StepInvoker(haptic, scope, cards, index, scores, direction, offset, 0).invoke()
            assertEquals(mapOf("PACE" to 1), scores.value)
        }
        // After the pause the next card comes in centred.
        assertEquals(listOf(1, 0, 0f), listOf(index.intValue, direction.intValue, offset.floatValue))
    }

    @Test
    fun tapsOnTheHalvesScoreTheCardsAxis() {
        val cards = N.stateOf<Any?>(QuizData.questions)
        val index = N.intStateOf(0)
        val scores = N.stateOf<Any?>(emptyMap<String, Int>())
        val direction = N.intStateOf(0)
        val offset = N.floatStateOf(0f)
        runBlocking {
            val scope = c3.e_2(this)
            StepInvoker(haptic, scope, cards, index, scores, direction, offset, 0).invoke()
        }
        assertEquals(1, index.intValue)
        assertEquals(0, direction.intValue)
        runBlocking { StepInvoker(haptic, c3.e_2(this), cards, index, scores, direction, offset, 1).invoke() }
        // Card 1 is on pace (left: -1), card 2 on place (right: +1).
        assertEquals(mapOf("PACE" to -1, "PLACE" to 1), scores.value)
        // Past the last card nothing is scored.
        index.intValue = QuizData.questions.size
        runBlocking { StepInvoker(haptic, c3.e_2(this), cards, index, scores, direction, offset, 1).invoke() }
        assertEquals(mapOf("PACE" to -1, "PLACE" to 1), scores.value)
    }

    @Test
    fun quizResultsAndTheBuiltIdea() {
        val results = listOf("a", "b", "c").map { IdeaResult(it, "", it.uppercase(), "", "") }
        assertEquals("B", scenarioResult(results, listOf("b", "c", "b"))?.title)
        // A tie goes to the result listed first.
        assertEquals("A", scenarioResult(results, listOf("c", "a"))?.title)
        val notes = listOf(IdeaChoice("", "park", "Плед."), IdeaChoice("", "cafe", "Столик."))
        assertEquals("Идея свидания: В парке, Вечером. Плед.", ideaText(listOf("В парке", "Вечером"), listOf("park", "evening"), notes))
        assertEquals(300, ideaText(listOf("x".repeat(400)), emptyList(), notes).length)
    }

    @Test
    fun theManifestIsCutTo300CharactersWithoutATrailingBullet() {
        assertEquals("Меня радует кофе • Пишу", manifestText(listOf("кофе", "", " ", "", "Пишу")))
        val long = manifestText(listOf("а".repeat(280), "б".repeat(30)))
        // The cut ends inside the second part's label and the text ends at its last letter.
        assertEquals(300, long.length)
        val cutAtBullet = manifestText(listOf("а".repeat(286), "б"))
        assertEquals("Меня радует " + "а".repeat(286), cutAtBullet)
    }

    @Test
    fun addingToTheBioKeepsTheProfileAndFallsBackToTheAccount() {
        val member = MemberDto(1, "Алексей", null, "free", region = "Казань", onboardingComplete = true)
        val saved = mutableListOf<Triple<Any?, Any?, Any?>>()
        val save = { n: Any?, b: Any?, r: Any? -> saved += Triple(n, b, r) }
        fun feed(self: SelfRecord?) = SessionState.Feed(member, emptyList(), null, DigestResponse(false), emptyList(), emptyList(),
            self, 1, null, null, false, AppMode.VIEW, 0, 0, false, null, 0, 0, null)
        ActionLambda(3, feed(SelfRecord(1, "Лёша", "О себе", "Москва", null, "a@b.ru", "male", null)), save).invoke("Романтик")
        // A name under 2 characters, a blank bio and a blank region fall back to the account's.
        ActionLambda(3, feed(SelfRecord(1, "Л", " ", "", null, "a@b.ru", "male", null)), save).invoke("Романтик")
        assertEquals(listOf(Triple("Лёша", "О себе\nРомантик", "Москва"), Triple("Алексей", "Романтик", "Казань")), saved)
    }
}
