/*
 * Takes a member through MainActivity's questionnaire and checks what reaches the backend, then
 * tests ValidateAndSubmit's step checks on plain state. answerUpToThePhoto registers a member,
 * signs in, answers each step, and stops at the photo step. Where it only taps Продолжить, the
 * screen's defaults stand. The first two tests continue from there and wait until the
 * DashboardViewModel reaches Feed. NATIVE graphics mode makes bitmaps decode and scale for real,
 * which the photo test relies on for its measured sizes.
 */
package app.onboarding

import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.session.SessionViewModelFactory
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import store.myappsonline.chat35.AppDriver
import store.myappsonline.chat35.net.SetupRequest

/** The questionnaire and its photo step through MainActivity, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** A member registered on the stand-in signs in and answers the steps up to the photo. */
    private fun answerUpToThePhoto(): AppDriver {
        // The member has no questionnaire answers yet, so sign-in leads into the first step
        // instead of the feed.
        app.server.store.addMember("Вера", "vera@example.org", "secret12")
        app.start().waitFor("Войти").type("Электронная почта", "vera@example.org").type("Пароль", "secret12").click("Войти")
        return app.waitFor("Вы мужчина или женщина?").click("Женщина").click("Продолжить")
            .waitFor("Когда ваш день рождения?").also(::lastWeekKeepsItsColumns).click("15").click("Продолжить")
            .waitFor("Где вы живёте?").click("Продолжить").waitFor("Выберите регион из списка")
            .click("Санкт-Петербург").click("Продолжить")
            .waitFor("Люди какого возраста вам интересны?").click("Продолжить")
            .waitFor("Расскажите о себе").type("Расскажите о себе", "Люблю море").click("Продолжить")
            .waitFor("Добавьте фотографию")
    }

    /** January 1990 starts on a Monday and ends on a Wednesday: 29–31 stand under Пн–Ср. */
    private fun lastWeekKeepsItsColumns(app: AppDriver) =
        listOf("29" to "Пн", "30" to "Вт", "31" to "Ср").forEach { (day, weekday) ->
            assertEquals(app.centerX(weekday), app.centerX(day), 5f)
        }

    /**
     * Reads the member's record from the backend store; the !! throws if the email is unknown.
     */
    private fun member() = app.server.store.memberByEmail("vera@example.org")!!

    private fun waitForFeed() {
        val viewModel = ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java]
        // Waits up to 80 × 100 ms for Feed. The assertion then prints the state if it never
        // arrived.
        repeat(80) { if (viewModel.state.value !is SessionState.Feed) app.idle(100) }
        assertTrue(viewModel.state.value.toString(), viewModel.state.value is SessionState.Feed)
    }

    @Test
    fun answeredQuestionnaireIsSavedAndOpensTheFeed() {
        answerUpToThePhoto().click("Готово")
        waitForFeed()
        val m = member()
        // Day 15 was tapped on the calendar, which opens on January 1990, giving 1990-01-15. The
        // age range was left untouched, so 30 and 45 are its defaults.
        assertEquals(listOf("female", LocalDate.of(1990, 1, 15), "Санкт-Петербург", "Люблю море", 30, 45),
            listOf(m.gender, m.birthDate, m.region, m.bio, m.partnerMinAge, m.partnerMaxAge))
        assertTrue(m.onboarded)
    }

    @Test
    fun pickedPhotoIsScaledUploadedAndShown() {
        // A file that is no image is not read, and nothing is sent.
        answerUpToThePhoto().click("Выбрать фото")
        // A text file fails to decode, so the error shows and no avatar is stored.
        app.pickFile(File.createTempFile("notes", ".txt").apply { writeText("no image") }).waitFor("Не удалось прочитать фото")
        assertNull(member().avatar)

        // pick supplies a 1600×1200 image. The stored upload must be a 800×600 JPEG: half of each
        // side, with the 4:3 ratio kept.
        app.click("Выбрать фото").pick(1600, 1200).waitFor("Фото прошло проверку")
        assertTrue(app.texts().containsAll(listOf("Фото готово", "Готово")))
        // getValue throws if the avatar name has no stored upload.
        val upload = app.server.store.uploads.getValue(member().avatar!!)
        val stored = BitmapFactory.decodeByteArray(upload.bytes, 0, upload.bytes.size)
        assertEquals(listOf("image/jpeg", 800, 600), listOf(upload.contentType, stored.width, stored.height))
        app.click("Готово")
        waitForFeed()
    }

    @Test
    fun formChecksEachStepBeforeMovingOn() {
        // ValidateAndSubmit works on Compose state objects, so the test sets the step, fields and
        // upload flag directly and reads the step and error back after each invoke.
        val step = mutableIntStateOf(1)
        val birthday = mutableStateOf("")
        val region = mutableStateOf("")
        val uploading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val sent = mutableListOf<Any?>()
        // The last four arguments are gender, bio, and the minimum and maximum partner ages; the
        // bio is padded with spaces to show trimming.
        val check = ValidateAndSubmit({ sent += it }, step, birthday, region, uploading, error,
            mutableStateOf("male"), mutableStateOf("  Привет  "), mutableIntStateOf(25), mutableIntStateOf(40))
        // Sets the birthday text, runs one check, and returns the error it left, or null if the
        // check passed.
        fun birthdayGives(text: String): String? {
            birthday.value = text
            check.invoke()
            return error.value
        }
        val today = LocalDate.now()
        assertEquals("Выберите день рождения в календаре", birthdayGives(""))
        // A dotted date is not read, while the ISO form that LocalDate.toString writes passes
        // below.
        assertEquals("Не удалось прочитать дату — выберите её в календаре", birthdayGives("15.01.1990"))
        assertEquals("Дата рождения не может быть в будущем", birthdayGives(today.plusDays(1).toString()))
        // One day short of 18 years is refused, but a date exactly 18 years back passes, so the
        // 18th birthday itself is allowed.
        assertEquals("Приложение доступно только пользователям 18+", birthdayGives(today.minusYears(18).plusDays(1).toString()))
        assertEquals("Проверьте дату рождения", birthdayGives(today.minusYears(101).toString()))
        // Each failed check left the step at 1.
        assertEquals(1, step.intValue)
        assertNull(birthdayGives(today.minusYears(18).toString()))
        // A passing check advances the step by exactly one.
        assertEquals(2, step.intValue)

        check.invoke()
        assertEquals("Выберите регион из списка", error.value)
        region.value = "Москва"
        check.invoke()
        assertEquals(3, step.intValue)

        step.intValue = 5
        uploading.value = true
        // At step 5, a running upload only reports the wait. Once the upload is clear, the same
        // check submits.
        check.invoke()
        assertEquals("Дождитесь, пока фото загрузится", error.value)
        uploading.value = false
        check.invoke()
        // Sent once, with the trimmed bio and the date and region set in earlier steps.
        assertEquals(listOf(SetupRequest("male", today.minusYears(18).toString(), "Привет", "Москва", 25, 40)), sent)
    }
}
