/*
 * Builds a six-step onboarding survey in Jetpack Compose. ProfilePhotoStep keeps every answer in
 * saveable state and shows one step at a time by a zero-based index from 0 to 5. It passes each
 * step composable the current value and a lambda that writes the new value back into that state.
 * The step index also drives the header, the progress bar, back navigation and the continue
 * button, which on the last step packs the answers into OnboardingAnswers for onComplete. The
 * photo step opens the system content picker, decodes the image and runs the caller's upload
 * function in a coroutine, and flags in state carry the upload's progress and result to the
 * preview card.
 */
package app.onboarding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Female
import androidx.compose.material.icons.outlined.Male
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import app.theme.Gradients
import app.theme.TextColorPalette
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch

/**
 * Region names offered as suggestions by CitySearchStep. The order matters because only the first
 * eight matches, in list order, are shown as chips.
 */
val regions: List<String> = listOf(
    "Москва", "Московская область", "Санкт-Петербург", "Ленинградская область",
    "Республика Адыгея", "Республика Алтай", "Республика Башкортостан", "Республика Бурятия",
    "Республика Дагестан", "Республика Ингушетия", "Кабардино-Балкарская Республика",
    "Республика Калмыкия", "Карачаево-Черкесская Республика", "Республика Карелия",
    "Республика Коми", "Республика Крым", "Республика Марий Эл", "Республика Мордовия",
    "Республика Саха (Якутия)", "Республика Северная Осетия — Алания",
    "Республика Татарстан", "Республика Тыва", "Удмуртская Республика",
    "Республика Хакасия", "Чеченская Республика", "Чувашская Республика",
    "Алтайский край", "Забайкальский край", "Камчатский край", "Краснодарский край",
    "Красноярский край", "Пермский край", "Приморский край", "Ставропольский край",
    "Хабаровский край", "Амурская область", "Архангельская область", "Астраханская область",
    "Белгородская область", "Брянская область", "Владимирская область", "Волгоградская область",
    "Вологодская область", "Воронежская область", "Ивановская область", "Иркутская область",
    "Калининградская область", "Калужская область", "Кемеровская область — Кузбасс",
    "Кировская область", "Костромская область", "Курганская область", "Курская область",
    "Липецкая область", "Магаданская область", "Мурманская область", "Нижегородская область",
    "Новгородская область", "Новосибирская область", "Омская область", "Оренбургская область",
    "Орловская область", "Пензенская область", "Псковская область", "Ростовская область",
    "Рязанская область", "Самарская область", "Саратовская область", "Сахалинская область",
    "Свердловская область", "Смоленская область", "Тамбовская область", "Тверская область",
    "Томская область", "Тульская область", "Тюменская область", "Ульяновская область",
    "Челябинская область", "Ярославская область", "Севастополь", "Еврейская автономная область",
    "Ненецкий автономный округ", "Ханты-Мансийский автономный округ — Югра",
    "Чукотский автономный округ", "Ямало-Ненецкий автономный округ"
)

/**
 * Stateless stepper: it shows value and forwards button taps, and the caller computes and stores
 * the new number. canDecrease and canIncrease go to SelectableIcon's selected flag, which both
 * dims a button and turns off its click.
 */
@Composable
fun AgeStepper(
    label: String,
    value: Int,
    canDecrease: Boolean,
    canIncrease: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = TextColorPalette.TextSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.Body
        )
        // Cross-fades from the old number to the new one whenever value changes. The label
        // includes the stepper's own label so the two instances in AgeRangeSection have distinct
        // animation labels.
        AnimatedContent(
            targetState = value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "age-$label"
        ) { age ->
            Text(age.toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // Minus on the left and plus on the right. Each callback runs only while its flag is true,
        // because SelectableIcon disables the click otherwise.
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            SelectableIcon(icon = Icons.Outlined.Remove, selected = canDecrease, onClick = onDecrease)
            SelectableIcon(icon = Icons.Outlined.Add, selected = canIncrease, onClick = onIncrease)
        }
        Text(
            text = "лет",
            modifier = Modifier.padding(top = 8.dp),
            color = TextColorPalette.TextSecondary,
            fontSize = 12.sp,
            fontFamily = FontFamilies.Body
        )
    }
}

/**
 * Keeps the range within 18..80 with from <= to only by enabling or disabling the stepper buttons.
 * Values passed in are displayed as given. Example: from=18, to=35 disables "от" minus. After 17
 * taps on "от" plus, from=35=to, so "от" plus and "до" minus are both disabled.
 */
@Composable
fun AgeRangeSection(
    from: Int,
    to: Int,
    onFromChange: (Int) -> Unit,
    onToChange: (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    8.dp,
                    RoundedCornerShape(20.dp),
                    spotColor = TextColorPalette.Accent.copy(alpha = 0.12f)
                )
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .border(1.dp, TextColorPalette.CardBorder, RoundedCornerShape(20.dp))
                .padding(horizontal = 8.dp, vertical = 22.dp)
        ) {
            val fromLabel = "от"
            val toLabel = "до"
            // Lower bound: it can go down to 18 and up to the current upper bound. Each tap
            // reports from±1 through onFromChange.
            AgeStepper(
                label = fromLabel,
                value = from,
                canDecrease = from > 18,
                canIncrease = from < to,
                onDecrease = { onFromChange(from - 1) },
                onIncrease = { onFromChange(from + 1) },
                modifier = Modifier.weight(1f)
            )
            // Thin vertical divider between the two steppers, centred in the row's height.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(72.dp)
                    .align(Alignment.CenterVertically)
                    .background(Color(0x1438251E))
            )
            // Upper bound: it can go down to the current lower bound and up to 80, so the two
            // steppers can meet but never cross through these buttons.
            AgeStepper(
                label = toLabel,
                value = to,
                canDecrease = to > from,
                canIncrease = to < 80,
                onDecrease = { onToChange(to - 1) },
                onIncrease = { onToChange(to + 1) },
                modifier = Modifier.weight(1f)
            )
        }
        // Summary line re-rendered from the same from/to values, so it always matches the steppers
        // above.
        Text(
            text = "Показывать анкеты $from–$to лет",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp),
            color = TextColorPalette.Accent,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Heading,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Multi-line bio input with a character counter overlaid in the bottom-right corner. The text
 * shown is whatever the caller stores back from onTextChange.
 */
@Composable
fun BioField(text: String, onTextChange: (String) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(TextColorPalette.FieldBackground)
            .border(1.dp, TextColorPalette.FieldBorder, RoundedCornerShape(16.dp))
    ) {
        // Each edit is passed straight to onTextChange. The minimum height of 104dp plus 28dp of
        // vertical padding keeps the field inside the box's 150dp minimum, which leaves room for
        // the counter.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .heightIn(min = 104.dp),
            textStyle = TextStyle(
                color = TextColorPalette.TextPrimary,
                fontSize = 15.sp,
                fontFamily = FontFamilies.Body,
                lineHeight = 21.sp
            ),
            cursorBrush = SolidColor(TextColorPalette.Accent),
            decorationBox = { innerTextField -> innerTextField() }
        )
        // The counter shows the current length against 1000. For example, a 42-character text
        // reads "42/1000".
        Text(
            text = "${text.length}/1000",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = TextColorPalette.TextSecondary,
            fontSize = 12.sp,
            fontFamily = FontFamilies.Body
        )
    }
}

/**
 * Calendar card for choosing a birth date, stored as an ISO-8601 string ("yyyy-MM-dd"). An empty
 * or malformed string parses to null through runCatching, which means no date is selected.
 */
@Composable
fun BirthdayPicker(birthday: String, onBirthdayChange: (String) -> Unit) {
    // The remember has no key, so this parse runs once on first composition and is used only to
    // seed the displayed month below.
    val date = remember {
        runCatching { LocalDate.parse(birthday) }.getOrNull()
    }
    // The displayed month falls back to January 2000 when no valid birthday exists yet. Both
    // values are saved, so the displayed month survives activity recreation.
    val year = rememberSaveable { mutableIntStateOf(date?.year ?: 2000) }
    val monthOfYear = rememberSaveable { mutableIntStateOf(date?.monthValue ?: 1) }
    // Rebuilt only when the saved year or month changes. YearMonth.of throws on a month outside
    // 1..12, and here the month always comes from a LocalDate or YearMonth.
    val currentMonth = remember(year.intValue, monthOfYear.intValue) {
        YearMonth.of(year.intValue, monthOfYear.intValue)
    }
    // Re-parsed whenever the stored value changes, unlike the initial month above.
    val selectedDate = remember(birthday) {
        runCatching { LocalDate.parse(birthday) }.getOrNull()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(20.dp), spotColor = TextColorPalette.Accent.copy(alpha = 0.12f))
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .border(1.dp, TextColorPalette.CardBorder, RoundedCornerShape(20.dp))
            .padding(14.dp)
    ) {
        // The third argument converts a picked LocalDate back to its ISO string; for example,
        // 1995-03-07 becomes "1995-03-07". The fourth stores whatever year and month it receives
        // into the saved state, which recomputes currentMonth.
        MonthCalendar(
            selectedDate,
            currentMonth,
            { picked -> onBirthdayChange(picked.toString()) },
            { shown ->
                year.intValue = shown.year
                monthOfYear.intValue = shown.monthValue
            },
            null
        )
    }
}

/**
 * Single-line search input. Its decorationBox draws a leading icon and a placeholder around the
 * real text field.
 */
@Composable
fun RegionSearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    icon: ImageVector
) {
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(TextColorPalette.FieldBackground)
            .border(1.dp, TextColorPalette.FieldBorder, RoundedCornerShape(14.dp)),
        textStyle = TextStyle(
            color = TextColorPalette.TextPrimary,
            fontSize = 15.sp,
            fontFamily = FontFamilies.Body
        ),
        singleLine = true,
        cursorBrush = SolidColor(TextColorPalette.Accent),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description marks the icon as decorative for accessibility
                // services.
                Icon(icon, null, tint = TextColorPalette.TextSecondary)
                Spacer(Modifier.width(10.dp))
                // The placeholder and innerTextField share this Box, so they overlap in the same
                // spot. The placeholder is composed only while query is empty.
                Box(Modifier.weight(1f)) {
                    if (query.isEmpty()) {
                        Text(
                            text = "Найти регион",
                            color = TextColorPalette.TextSecondary,
                            fontSize = 15.sp,
                            fontFamily = FontFamilies.Body
                        )
                    }
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Tappable card for one option. When selected, the background switches to the accent colour, the
 * shadow rises from 4dp to 10dp, the border turns transparent (keeping the same 1dp inset) and a
 * check badge appears on the right.
 */
@Composable
fun ChoiceCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .shadow(
                if (selected) 10.dp else 4.dp,
                RoundedCornerShape(18.dp),
                spotColor = TextColorPalette.Accent.copy(alpha = 0.22f)
            )
            .clip(RoundedCornerShape(18.dp))
            .background(if (selected) TextColorPalette.Accent else Color.White)
            .border(
                1.dp,
                if (selected) Color.Transparent else TextColorPalette.FieldBorder,
                RoundedCornerShape(18.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round icon badge whose background and tint invert with the selected state so the icon
        // stays visible on either card colour.
        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .background(if (selected) Color.White.copy(alpha = 0.18f) else TextColorPalette.FieldBackground),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                null,
                Modifier.size(24.dp),
                tint = if (selected) Color.White else TextColorPalette.Accent
            )
        }
        // weight(1f) lets the text column take all width between the icon and the optional check
        // badge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp)
        ) {
            Text(
                text = title,
                color = if (selected) Color.White else TextColorPalette.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamilies.Heading
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 2.dp),
                color = if (selected) Color.White.copy(alpha = 0.82f) else TextColorPalette.TextSecondary,
                fontSize = 12.sp,
                fontFamily = FontFamilies.Body
            )
        }
        // The check badge is composed only for the selected card. Unselected cards give that space
        // to the text column.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Outlined.Check, null, Modifier.size(18.dp), tint = TextColorPalette.Accent)
            }
        }
    }
}

/**
 * Stores the literal strings "male" or "female". Any other value, including the initial empty
 * string, leaves both cards unselected.
 */
@Composable
fun GenderPicker(gender: String, onGenderChange: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ChoiceCard(
            icon = Icons.Outlined.Male,
            title = "Мужчина",
            subtitle = "Буду писать первым",
            selected = gender == "male",
            onClick = { onGenderChange("male") }
        )
        ChoiceCard(
            icon = Icons.Outlined.Female,
            title = "Женщина",
            subtitle = "Открою анкету по симпатии",
            selected = gender == "female",
            onClick = { onGenderChange("female") }
        )
    }
}

/**
 * Error-tinted note that composes nothing at all when text is null.
 */
@Composable
fun OptionalNote(text: String?) {
    // An early return on null adds no layout, so the AnimatedVisibility around it collapses to
    // zero height.
    text ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(TextColorPalette.Error.copy(alpha = 0.1f))
            .border(1.dp, TextColorPalette.Error.copy(alpha = 0.28f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = TextColorPalette.Error,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.Body,
            lineHeight = 17.sp
        )
    }
}

/**
 * Hosts the whole survey. Steps 0 to 4 are gender, region, birthday, age range and bio, and any
 * other index shows the photo step. The photo is not part of OnboardingAnswers; it reaches the
 * caller only through onUploadPhoto.
 */
@Composable
fun ProfilePhotoStep(
    name: String,
    hint: String?,
    onUploadPhoto: suspend (Bitmap) -> Result<String>,
    onComplete: (OnboardingAnswers) -> Unit
) {
    // Current step index. Back navigation, the step bodies and the continue button all read and
    // write this one value.
    val step = rememberSaveable { mutableIntStateOf(0) }
    val gender = rememberSaveable { mutableStateOf("") }
    val region = rememberSaveable { mutableStateOf("") }
    val birthday = rememberSaveable { mutableStateOf("") }
    // Default age range 18..35, inside the 18..80 bounds that AgeRangeSection's buttons enforce.
    val ageFrom = rememberSaveable { mutableIntStateOf(18) }
    val ageTo = rememberSaveable { mutableIntStateOf(35) }
    val bio = rememberSaveable { mutableStateOf("") }
    // The bitmap is held with remember, not rememberSaveable. After the activity is recreated the
    // preview is gone, while photoReady, photoMessage and photoSuccess keep their saved values.
    // isUploading is not saved either: the upload's coroutine ends with the old composition.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Set to true only after a successful upload and reset to false when a new photo is picked. It
    // colours the preview card's border and caption.
    val photoReady = rememberSaveable { mutableStateOf(false) }
    val isUploading = remember { mutableStateOf(false) }
    // Holds the upload result's string on success or the exception message on failure. When it is
    // null, no HintCard is shown.
    val photoMessage = rememberSaveable { mutableStateOf<String?>(null) }
    // Records whether the last upload succeeded. It picks the HintCard tint through
    // PhotoPreviewCard's canSkip parameter.
    val photoSuccess = rememberSaveable { mutableStateOf(false) }
    // Cleared on every navigation step and on every new pick. Whenever it holds a message, it
    // takes precedence over hint in the note above the buttons.
    val error = rememberSaveable { mutableStateOf<String?>(null) }

    val context = LocalContext.current
    // The scope is tied to this composition, so an upload still running when ProfilePhotoStep
    // leaves the composition is cancelled, and its result never reaches the flags.
    val scope = rememberCoroutineScope()
    // GetContent hands back a Uri, or null when the user cancels. A null Uri, a stream that cannot
    // be opened, or data BitmapFactory cannot decode all return early and leave the current photo
    // state unchanged.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        // use closes the input stream after decoding, even if decodeStream throws.
        val picked = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return@rememberLauncherForActivityResult
        // The previous result is reset before the upload starts, so a stale "ready" state or
        // message never shows next to the new preview.
        bitmap.value = picked
        photoReady.value = false
        photoMessage.value = null
        error.value = null
        // Set before launching, so the first frame after the pick already shows the spinner,
        // disables both pick controls and makes the continue button ignore presses.
        isUploading.value = true
        // On success the flags turn true and the message becomes the returned string. On failure,
        // for example Result.failure(IOException("timeout")), both flags stay false and the
        // message becomes "timeout", which is shown in the error tint.
        scope.launch {
            val result = onUploadPhoto(picked)
            isUploading.value = false
            photoSuccess.value = result.isSuccess
            photoReady.value = result.isSuccess
            photoMessage.value = result.getOrElse { it.message }
        }
    }

    // Enabled only past the first step, so on step 0 the system back press goes to the next
    // handler, such as the activity's default behaviour. Like the on-screen back button, it clears
    // error before stepping back.
    BackHandler(enabled = step.intValue > 0) {
        error.value = null
        step.intValue -= 1
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // Full-screen background image cropped to fill, with a scrim drawn over it so the content
        // stays readable.
        Image(
            painter = painterResource(store.myappsonline.chat35.R.drawable.onboarding_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alpha = 0.85f
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(TextColorPalette.Scrim)
        )
        // Status and navigation bar insets are applied here, while imePadding on the outer Box
        // lifts the whole layout above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(12.dp))
            // Receives the zero-based index; StepIndicator converts it to one-based for display.
            StepIndicator(step.intValue)
            // IntroStepHeader is keyed on the same index, so the header cross-fades together with
            // the step body.
            AnimatedContent(
                targetState = step.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "intro-header"
            ) { target ->
                IntroStepHeader(target)
            }
            // weight(1f) gives the step body all height left between the header and the buttons.
            // The vertical scroll lets taller steps, such as a long chip list, scroll inside that
            // space.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                AnimatedContent(
                    targetState = step.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "intro-step"
                ) { target ->
                    when (target) {
                        0 -> GenderPicker(gender.value) { gender.value = it }
                        1 -> CitySearchStep(region.value) { region.value = it }
                        2 -> BirthdayPicker(birthday.value) { birthday.value = it }
                        3 -> AgeRangeSection(
                            from = ageFrom.intValue,
                            to = ageTo.intValue,
                            onFromChange = { ageFrom.intValue = it },
                            onToChange = { ageTo.intValue = it }
                        )
                        4 -> BioField(bio.value) { bio.value = it }
                        else -> PhotoPreviewCard(
                            bitmap = bitmap.value,
                            hasPhoto = isUploading.value,
                            isReady = photoReady.value,
                            caption = photoMessage.value,
                            canSkip = photoSuccess.value,
                            onPick = { photoPicker.launch("image/*") }
                        )
                    }
                }
            }
            // Shown when either error or hint is non-null. The same expression picks the text, so
            // error wins whenever both are set.
            AnimatedVisibility(visible = (error.value ?: hint) != null) {
                OptionalNote(error.value ?: hint)
            }
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // On step 0, a fixed 56dp spacer takes the back button's place, so the weighted
                // continue button does not stretch across the whole row.
                if (step.intValue > 0) {
                    BackButton {
                        error.value = null
                        step.intValue -= 1
                    }
                } else {
                    Spacer(Modifier.size(56.dp))
                }
                Spacer(Modifier.width(12.dp))
                // The label switches to "Готово" on the final step, index 5, where the same press
                // completes the survey instead of advancing.
                ContinueButton(
                    text = if (step.intValue == 5) "Готово" else "Продолжить",
                    modifier = Modifier.weight(1f)
                ) {
                    // Presses are ignored while an upload runs, so the user can neither advance
                    // nor complete mid-upload.
                    if (isUploading.value) return@ContinueButton
                    error.value = null
                    // The current step's answer is not checked before advancing, so empty strings
                    // can reach OnboardingAnswers.
                    if (step.intValue < 5) {
                        step.intValue += 1
                    } else {
                        // The arguments are positional: gender, region, birthday, ageFrom, ageTo,
                        // bio. They must stay in the order of OnboardingAnswers' constructor
                        // parameters.
                        onComplete(
                            OnboardingAnswers(
                                gender.value,
                                region.value,
                                birthday.value,
                                ageFrom.intValue,
                                ageTo.intValue,
                                bio.value
                            )
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * Secondary pick button. While hasPhoto is true (the caller passes the upload-in-progress flag) it
 * shows a spinner and its click is disabled.
 */
@Composable
fun PickPhotoButton(hasPhoto: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White)
            .border(1.5.dp, TextColorPalette.Accent, RoundedCornerShape(14.dp))
            .clickable(enabled = !hasPhoto, onClick = onClick)
            .padding(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasPhoto) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = TextColorPalette.Accent,
                strokeWidth = 2.dp
            )
        }
        Text(
            text = "Выбрать фото",
            color = TextColorPalette.Accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Heading
        )
    }
}

/**
 * Photo step body. Both the preview card and the button below it call onPick, and both are
 * disabled while hasPhoto is true, so a second pick cannot start during an upload.
 */
@Composable
fun PhotoPreviewCard(
    bitmap: Bitmap?,
    hasPhoto: Boolean,
    isReady: Boolean,
    caption: String?,
    canSkip: Boolean,
    onPick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border switches to the accent colour once isReady is true, that is, after a
        // successful upload.
        Column(
            modifier = Modifier
                .width(210.dp)
                .shadow(16.dp, RoundedCornerShape(14.dp), spotColor = TextColorPalette.Accent.copy(alpha = 0.22f))
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
                .border(
                    1.dp,
                    if (isReady) TextColorPalette.Accent else TextColorPalette.CardBorder,
                    RoundedCornerShape(14.dp)
                )
                .clickable(enabled = !hasPhoto, onClick = onPick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(230.dp)
                    .background(if (bitmap != null) Color.White else TextColorPalette.FieldBackground),
                contentAlignment = Alignment.Center
            ) {
                // With a bitmap present, it is drawn cropped to fill the 230dp frame inside an 8dp
                // inset. Otherwise, an add-photo icon fills the empty frame.
                if (bitmap != null) {
                    val imageBitmap = bitmap.asImageBitmap()
                    val painter = remember(imageBitmap) { BitmapPainter(imageBitmap) }
                    Image(
                        painter = painter,
                        contentDescription = "Предпросмотр фото",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(
                        Icons.Outlined.AddAPhoto,
                        null,
                        Modifier.size(52.dp),
                        tint = TextColorPalette.Accent.copy(alpha = 0.55f)
                    )
                }
                // Dims whatever is in the frame and centres a spinner over it for as long as
                // hasPhoto is true.
                if (hasPhoto) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.4f)),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(34.dp),
                            color = Color.White,
                            strokeWidth = 3.dp
                        )
                    }
                }
            }
            Text(
                text = if (isReady) "Фото готово" else "Нажмите, чтобы выбрать",
                modifier = Modifier.padding(vertical = 11.dp),
                color = if (isReady) TextColorPalette.Accent else TextColorPalette.TextSecondary,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.Body
            )
        }
        Spacer(Modifier.height(20.dp))
        PickPhotoButton(hasPhoto, onPick)
        Spacer(Modifier.height(12.dp))
        Text(
            text = "Этот шаг можно пропустить",
            color = TextColorPalette.TextSecondary,
            fontSize = 13.sp,
            fontFamily = FontFamilies.Body
        )
        // caption is the upload message. HintCard uses the success tint when canSkip is true (the
        // upload succeeded) and the error tint otherwise.
        if (caption != null) {
            Spacer(Modifier.height(10.dp))
            HintCard(caption, canSkip)
        }
    }
}

/**
 * Selectable chip. Text is limited to two lines with an ellipsis, so long region names do not
 * stretch the flow row.
 */
@Composable
fun ProfileOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) TextColorPalette.Accent else Color.White.copy(alpha = 0.82f))
            .border(
                1.dp,
                if (selected) TextColorPalette.Accent else TextColorPalette.FieldBorder,
                RoundedCornerShape(14.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) Color.White else TextColorPalette.TextPrimary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            fontFamily = FontFamilies.Body,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Lays chips out in a FlowRow that wraps onto new lines. A chip is selected only when its text
 * equals label exactly, including case and surrounding spaces. For example, label "Москва"
 * highlights the "Москва" chip.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(
    items: List<String>,
    label: String,
    onSelect: (String) -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEach { item ->
            ProfileOption(text = item, selected = item == label, onClick = { onSelect(item) })
        }
    }
}

/**
 * The query is both the search text and the stored region, because typing and tapping a chip both
 * go through onSelect. Example: "моск" matches "Москва" and "Московская область", and since "моск"
 * itself is not among them the chips become ["моск", "Москва", "Московская область"].
 */
@Composable
fun CitySearchStep(query: String, onSelect: (String) -> Unit) {
    // Matching uses the trimmed text, case-insensitively. A blank query matches every region, so
    // the first eight regions in list order are shown.
    val trimmed = query.trim()
    val filtered = regions.filter {
        trimmed.isBlank() || it.contains(trimmed, ignoreCase = true)
    }
    // At most eight suggestions are taken, in the order of the regions list.
    var shown = filtered.take(8)
    // A typed value that is not among the shown suggestions is offered first.
    if (trimmed.isNotBlank() && !shown.contains(trimmed)) {
        shown = listOf(trimmed) + shown
    }
    // This count uses the same predicate as filtered, so it equals filtered.size. For example, an
    // empty query counts every region and turns on the truncation hint.
    val matchCount = regions.count { trimmed.isBlank() || it.contains(trimmed, ignoreCase = true) }
    val truncated = matchCount > 8
    Column(modifier = Modifier.fillMaxWidth()) {
        // Every keystroke goes straight to onSelect, so the stored region is whatever text is in
        // the field.
        RegionSearchField(query = query, onQueryChange = onSelect, icon = Icons.Outlined.Search)
        Spacer(Modifier.height(16.dp))
        ChipGroup(items = shown, label = query, onSelect = { onSelect(it) })
        if (truncated) {
            Text(
                text = "Показаны не все — продолжите ввод",
                modifier = Modifier.padding(top = 10.dp),
                color = TextColorPalette.TextSecondary,
                fontSize = 12.sp,
                fontFamily = FontFamilies.Body
            )
        }
    }
}

/**
 * Small message box. Its text, fill and border all take one tint, chosen by highlighted, at full,
 * 0.1 and 0.3 alpha.
 */
@Composable
fun HintCard(text: String, highlighted: Boolean) {
    val tint = if (highlighted) TextColorPalette.Success else TextColorPalette.Error
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(tint.copy(alpha = 0.1f))
            .border(1.dp, tint.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = text,
            color = tint,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.Body,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Text-style back control. It is clipped before clickable, so the press ripple follows the rounded
 * corners.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onBack)
            .padding(horizontal = 10.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.AutoMirrored.Outlined.ArrowBack,
            null,
            Modifier.size(20.dp),
            tint = TextColorPalette.Accent
        )
        Text(
            text = "Назад",
            modifier = Modifier.padding(start = 6.dp),
            color = TextColorPalette.Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Body
        )
    }
}

/**
 * The caller's modifier is applied first, so a weight set by the parent, as in ProfilePhotoStep's
 * button row, comes before the fixed height and decorations.
 */
@Composable
fun ContinueButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .height(54.dp)
            .shadow(
                10.dp,
                RoundedCornerShape(18.dp),
                ambientColor = Color.Black.copy(alpha = 0.14f),
                spotColor = TextColorPalette.Accent.copy(alpha = 0.28f)
            )
            .clip(RoundedCornerShape(18.dp))
            .background(Gradients.Primary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Heading
        )
    }
}

/**
 * Title above subtitle, with 20dp of space above and 10dp below the pair.
 */
@Composable
fun StepHeader(title: String, subtitle: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 10.dp)
    ) {
        Text(
            text = title,
            color = TextColorPalette.TextPrimary,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.Heading
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 5.dp),
            color = TextColorPalette.TextSecondary,
            fontSize = 14.sp,
            fontFamily = FontFamilies.Body,
            lineHeight = 19.sp
        )
    }
}

/**
 * Converts a zero-based step to a one-based label and a fill fraction. Example: currentStep 2
 * gives "Шаг 3 из 6" and a target of 3/6 = 0.5. The default of six steps matches
 * ProfilePhotoStep's indices 0 through 5.
 */
@Composable
fun StepIndicator(currentStep: Int, totalSteps: Int = 6) {
    val step = currentStep + 1
    // Animates the fill fraction over 360ms toward each new target, so moving back or forward
    // between steps slides the bar.
    val progress by animateFloatAsState(
        targetValue = step.toFloat() / totalSteps,
        animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
        label = "track"
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Шаг $step из $totalSteps",
            color = TextColorPalette.TextSecondary,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Heading
        )
        Spacer(Modifier.width(12.dp))
        Box(
            modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(TextColorPalette.TextPrimary.copy(alpha = 0.12f))
        ) {
            // fillMaxWidth(progress) draws the gradient across that fraction of the 4dp track. At
            // 0.5 it covers half the track.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .background(Gradients.Primary)
            )
        }
    }
}

/**
 * Round icon button. selected both enables the click and sets the look; when it is false, the
 * button is drawn at 0.45 alpha with a fainter tint and ignores taps.
 */
@Composable
fun SelectableIcon(icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .alpha(if (selected) 1f else 0.45f)
            .clip(CircleShape)
            .background(Color(0x0F38251E))
            .clickable(enabled = selected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (selected) TextColorPalette.TextPrimary else TextColorPalette.TextSecondary.copy(alpha = 0.35f)
        )
    }
}
