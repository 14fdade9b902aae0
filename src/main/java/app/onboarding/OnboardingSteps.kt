/*
 * Bridges the questionnaire's composable widgets to callers that pass a composer and changed flags
 * by hand. The top-level step functions forward to SurveyScreensKt. Most SurveyScreensKt members
 * run their widget through composer.restartable, with a number and an object built from the same
 * arguments, so a recomposition can rerun that widget alone. SurveyField instead goes through
 * composer.show. The birthday calendar is the one widget here with state of its own: the month it
 * shows and the date it marks.
 */
package app.onboarding

import N.m_2
import N.q
import N.restartable
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.TextColorPalette
import java.time.LocalDate
import java.time.YearMonth

/** What ProfilePhotoStep hands on when its last step is done. */
data class OnboardingAnswers(
    val gender: String,
    val region: String,
    val birthday: String,
    val ageFrom: Int,
    val ageTo: Int,
    val bio: String,
)

/** The regions list, as PhotoLoader reads it. */
val onboardingItems: List<String> get() = regions

/** ProfilePhotoStep's header: the question and hint of the step, as QuestionContent shows them. */
@Composable
fun AnimatedContentScope.IntroStepHeader(step: Int) {
    // Uses the same QuestionLambdas.questionHeader as OnboardingScreen, so both show the same
    // header for a step. The AnimatedContentScope is passed as the receiver.
    QuestionLambdas.questionHeader.invoke(this, step, currentComposer, 0)
}

// The step widgets as the questionnaire's steps (ProfileStepContent, QuestionContent) call
// them, with their composer.

fun StepHeader(title: String, subtitle: String, composer: m_2, changed: Int) =
    SurveyScreensKt.surveyTitle(title, subtitle, composer, changed)

/**
 * From GenderStep through PhotoStep, each wrapper passes composer.composer, the Composer held by
 * m_2. StepHeader passes the m_2 itself, because surveyTitle takes that type.
 */
fun GenderStep(gender: String, onGenderChange: (String) -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.genderPicker(gender, onGenderChange, composer.composer, changed)

fun BirthdayStep(birthday: String, onBirthdayChange: (String) -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.birthdayCalendar(birthday, onBirthdayChange, composer.composer, changed)

fun CityStep(region: String, onSelect: (String) -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.citySearchStep(region, onSelect, composer.composer, changed)

fun AgeRangeStep(from: Int, to: Int, onFromChange: (Int) -> Unit, onToChange: (Int) -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.ageRangeSection(from, to, onFromChange, onToChange, composer.composer, changed)

fun AboutStep(text: String, onTextChange: (String) -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.bioField(text, onTextChange, composer.composer, changed)

fun PhotoStep(bitmap: Bitmap?, hasPhoto: Boolean, isReady: Boolean, caption: String?, canSkip: Boolean, onPick: () -> Unit, composer: m_2, changed: Int) =
    SurveyScreensKt.photoPreviewCard(bitmap, hasPhoto, isReady, caption, canSkip, onPick, composer.composer, changed)

/**
 * The questionnaire's widgets under the names that the Java callers use (SurveyScreensKt.x).
 */
object SurveyScreensKt {
    // As a @JvmField, OPTIONS reads regions once, when SurveyScreensKt is initialised, and keeps
    // that list.
    @JvmField
    val OPTIONS: List<String> = regions

    // Unlike OPTIONS, this getter reads regions again on every call.
    val items: List<String> get() = regions

    /** StepIndicator */
    @JvmStatic
    fun stepIndicator(currentStep: Int, totalSteps: Int, composer: Composer, changed: Int) =
        composer.restartable(1300, ComposeCallbackKeys(currentStep, totalSteps, changed)) { StepIndicator(currentStep, totalSteps) }

    /** AgeRangeSection */
    @JvmStatic
    fun ageRangeSection(from: Int, to: Int, onFromChange: (Int) -> Unit, onToChange: (Int) -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1301, ComposeCallbackPair(from, to, onFromChange, onToChange, changed)) {
            // Each widget in this object passes its own number to restartable, and no number
            // repeats. ComposeCallbackPair is built from the same four arguments and the flags.
            AgeRangeSection(from, to, onFromChange, onToChange)
        }

    /** CitySearchStep */
    @JvmStatic
    fun citySearchStep(query: String, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1302, ComposeCallbackSwitch(query, changed, 0, onSelect)) { CitySearchStep(query, onSelect) }

    /** GenderPicker */
    @JvmStatic
    fun genderPicker(gender: String, onGenderChange: (String) -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1303, ComposeCallbackSwitch(gender, changed, 1, onGenderChange)) { GenderPicker(gender, onGenderChange) }

    /**
     * The birthday calendar: it opens on the month of the date given, or on January 1990, and
     * hands a picked day on as yyyy-MM-dd.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun birthdayCalendar(birthday: String, onBirthdayChange: (String) -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1304, ComposeCallbackSwitch(birthday, changed, 2, onBirthdayChange)) {
            // Parsed only on first composition, so a later birthday value does not move the month
            // the calendar shows. LocalDate.parse expects ISO yyyy-MM-dd, so a string such as
            // 12.05.1990 gives a null date.
            val date = remember { runCatching { LocalDate.parse(birthday) }.getOrNull() }
            // The shown year and month are rememberSaveable, so paging survives recreation.
            // BirthdayPartGetter builds the year with part 0 and the month with part 1, both from
            // the parsed date.
            val year = rememberSaveable(init = BirthdayPartGetter(date, 0) as () -> MutableIntState)
            val monthOfYear = rememberSaveable(init = BirthdayPartGetter(date, 1) as () -> MutableIntState)
            // Recomputed only when the year or month changes; for example, 1990 and 1 give
            // YearMonth 1990-01. YearMonth.of throws for a month outside 1..12.
            val currentMonth = remember(year.intValue, monthOfYear.intValue) { YearMonth.of(year.intValue, monthOfYear.intValue) }
            // Keyed on birthday, unlike the date above. A picked day that the caller feeds back is
            // marked at once, while the shown month stays where the user paged.
            val selectedDate = remember(birthday) { runCatching { LocalDate.parse(birthday) }.getOrNull() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(8.dp, RoundedCornerShape(20.dp), spotColor = TextColorPalette.Accent.copy(alpha = 0.12f))
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.White)
                    .border(1.dp, TextColorPalette.CardBorder, RoundedCornerShape(20.dp))
                    .padding(14.dp)
            ) {
                // DateFormatter(0, onBirthdayChange) receives the picked day. The second lambda
                // writes the month the calendar moves to back into the saved year and month, which
                // recomputes currentMonth.
                MonthCalendar(selectedDate, currentMonth, DateFormatter(0, onBirthdayChange), { shown ->
                    year.intValue = shown.year
                    monthOfYear.intValue = shown.monthValue
                }, null)
            }
        }

    /** BioField */
    @JvmStatic
    fun bioField(text: String, onTextChange: (String) -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1305, ComposeCallbackSwitch(text, changed, 3, onTextChange)) { BioField(text, onTextChange) }

    /** AgeStepper */
    @JvmStatic
    fun ageStepper(label: String, value: Int, canDecrease: Boolean, canIncrease: Boolean, onDecrease: () -> Unit, onIncrease: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        composer.restartable(1306, AgeStepperLambda(label, value, canDecrease, canIncrease, onDecrease, onIncrease, modifier, changed)) {
            // On a rerun, AgeStepperLambda calls this same ageStepper with its stored arguments,
            // so the first call and the restart both pass through restartable here.
            AgeStepper(label, value, canDecrease, canIncrease, onDecrease, onIncrease, modifier)
        }

    /** PhotoPreviewCard */
    @JvmStatic
    fun photoPreviewCard(bitmap: Bitmap?, hasPhoto: Boolean, isReady: Boolean, caption: String?, canSkip: Boolean, onPick: () -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1307, PhotoPreviewLambda(bitmap, hasPhoto, isReady, caption, canSkip, onPick, changed)) {
            PhotoPreviewCard(bitmap, hasPhoto, isReady, caption, canSkip, onPick)
        }

    /** ChoiceCard */
    @JvmStatic
    fun choiceCard(icon: ImageVector, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1308, ChoiceCardLambda(icon, title, subtitle, selected, onClick, changed)) {
            // ChoiceCardLambda reruns choiceCard with the values it was built with. Its fields are
            // final, so a new selected state arrives only through a fresh call that builds a new
            // object.
            ChoiceCard(icon, title, subtitle, selected, onClick)
        }

    /** SelectableIcon */
    @JvmStatic
    fun modalPanel(icon: ImageVector, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.restartable(1313, app.chat.ui.ModeLambda(icon, selected, onClick, changed, 2)) { SelectableIcon(icon, selected, onClick) }

    /** StepHeader */
    @JvmStatic
    fun surveyTitle(title: String, subtitle: String, composer: m_2, changed: Int) =
        composer.restartable(1315, app.chat.screen.ChatAction(changed, 2, title, subtitle)) { StepHeader(title, subtitle) }

    /** OptionalNote */
    @JvmStatic
    fun optionalNote(text: String?, composer: m_2, changed: Int) =
        composer.restartable(1310, app.auth.ui.ShowTextAction(text, changed, 4)) { OptionalNote(text) }

    /** ProfileOption */
    @JvmStatic
    fun profileOption(text: String, selected: Boolean, onClick: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1311, app.auth.ui.NavigateAction(text, selected, onClick, changed, 2)) { ProfileOption(text, selected) { onClick.invoke() } }

    /** PickPhotoButton */
    @JvmStatic
    fun pickPhotoButton(hasPhoto: Boolean, onClick: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1312, app.auth.ui.SubmitAction(hasPhoto, onClick, changed, 1)) { PickPhotoButton(hasPhoto) { onClick.invoke() } }

    /** ProfilePhotoStep */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SurveyField(name: String, hint: String?, onUploadPhoto: Function2<Any?, Any?, Any?>, onComplete: Function1<Any?, Any?>, composer: m_2, changed: Int) =
        composer.show { ProfilePhotoStep(name, hint, onUploadPhoto as suspend (Bitmap) -> Result<String>) { onComplete.invoke(it) } }

    /** ContinueButton */
    @JvmStatic
    fun surveyButton(text: String, modifier: Modifier, onClick: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1316, app.chat.screen.ChatMultiAction(text, modifier, onClick, changed, 3)) { ContinueButton(text, modifier) { onClick.invoke() } }

    /** ChipGroup */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surveyOptions(items: List<*>, label: String, onSelect: Function1<Any?, Any?>, composer: m_2, changed: Int) =
        composer.restartable(1317, app.chat.screen.ChatMultiAction(items, label, onSelect, changed)) { ChipGroup(items as List<String>, label) { onSelect.invoke(it) } }

    /** RegionSearchField */
    @JvmStatic
    fun surveyField(query: String, onQueryChange: Function1<Any?, Any?>, icon: ImageVector, composer: m_2, changed: Int) =
        composer.restartable(1318, app.chat.screen.ChatMultiAction(query, onQueryChange, icon, changed, 5)) { RegionSearchField(query, { onQueryChange.invoke(it) }, icon) }
}
