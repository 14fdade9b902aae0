/*
 * Compose screens for profile and conversation prompts: a dilemma quiz that tallies a score per
 * trait, a step-by-step manifest builder, a date-idea roulette filtered by budget and mood, and a
 * question deck per conversation topic. Every screen is laid out through ScreenHeader, and the
 * dilemma, manifest and talk screens show a ProgressBar while in progress. The roulette and talk
 * screens hand their text to ChatPickerSheet, which passes the chosen chat to onSend and is then
 * closed by clearing a showPicker flag. State lives in remember and rememberSaveable holders. The
 * click handlers pickDilemmaOption and spinRoulette write to those holders directly and launch
 * coroutines in the screen's scope for their timed steps. The PromptDialog object exposes the same
 * pieces through static entry points and the Show and Choose composables.
 */
package app.chat.prompts

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent
import app.theme.AccentGradient
import app.theme.BodyFont
import app.theme.DisplayFont
import app.theme.Ink
import app.theme.InkMuted
import N.restartable
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet over a dimmed scrim that lists chats by their toString text. A tap on a row calls
 * onPick with that chat, while a tap on the scrim or system back calls onDismiss. When chats is
 * empty it shows a notice and a copy button instead, so the text can still leave through the
 * clipboard. The sheet never hides itself: both callers here reset their showPicker flag in onPick
 * and in onDismiss.
 */
@Composable
fun ChatPickerSheet(
    chats: List<Chat>,
    title: String,
    previewText: String,
    onPick: (Chat) -> Unit,
    onDismiss: () -> Unit,
) {
    // Active while the sheet is in composition, so system back closes the sheet instead of leaving
    // the screen below it.
    BackHandler(onBack = onDismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x6638251E))
            .clickable(onClick = onDismiss),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color(0xF2FEF9F4))
                .heightIn(max = 560.dp)
                .clickable(enabled = false) {},
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier.size(width = 40.dp, height = 4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Ink.copy(alpha = 0.12f)),
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                color = Ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = DisplayFont,
            )
            // Cut to 120 characters with "…" appended after a cut, then limited to two lines.
            Text(
                text = if (previewText.length > 120) previewText.take(120) + "…" else previewText,
                modifier = Modifier.padding(horizontal = 18.dp),
                color = InkMuted,
                fontSize = 12.sp,
                fontFamily = BodyFont,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(12.dp))

            if (chats.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "\uD83D\uDCAC", fontSize = 40.sp)
                    Text(
                        text = "Пока нет ни одного диалога",
                        modifier = Modifier.padding(top = 10.dp),
                        color = Ink,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = DisplayFont,
                    )
                    Text(
                        text = "Начните переписку в разделе «Письма» — и вопрос можно будет отправить.",
                        modifier = Modifier.padding(top = 6.dp, bottom = 14.dp),
                        color = InkMuted,
                        fontSize = 12.5.sp,
                        fontFamily = BodyFont,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp,
                    )
                    // Copies the full previewText, not the shortened preview shown above it.
                    CopyButton(previewText)
                }
            } else {
                // The list is capped at 380 dp inside the 560 dp sheet, which leaves room for the
                // handle, title and preview above it.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(max = 380.dp),
                    contentPadding = PaddingValues(14.dp),
                ) {
                    // items(count) supplies positions only, so each row reads chats[idx] both for
                    // its label and for the value passed to onPick.
                    items(chats.size) { idx ->
                        Text(
                            text = chats[idx].toString(),
                            modifier = Modifier.clickable { onPick(chats[idx]) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Outlined button that copies text to the clipboard and switches its label to a confirmation for
 * 1.5 s.
 */
@Composable
private fun CopyButton(text: String, modifier: Modifier = Modifier) {
    val clipboardManager = LocalClipboardManager.current
    var copied by remember { mutableStateOf(false) }
    // Keyed on copied, so the effect restarts only when copied changes, and resetting it to false
    // after 1_500 ms brings the label back. A tap while copied is already true writes the same
    // value, does not restart the effect, and so does not extend the 1.5 s.
    LaunchedEffect(copied) {
        if (copied) {
            delay(1_500)
            copied = false
        }
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(25.dp))
            .background(Color.White)
            .border(1.dp, Accent, RoundedCornerShape(25.dp))
            .clickable {
                // The clipboard is written on every tap, including while the confirmation is still
                // shown.
                clipboardManager.setText(AnnotatedString(text))
                copied = true
            }
            .padding(horizontal = 18.dp, vertical = 13.dp),
    ) {
        val label = if (copied) "Скопировано \u2714" else "Скопировать"
        Text(
            text = label,
            color = Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
        )
    }
}

/**
 * Quiz over the list from createDilemmas. Each dilemma adds 1 (option A) or -1 (option B) to the
 * score of its trait, keyed by the trait's name. After the last dilemma, the traits are listed
 * from highest to lowest score. Position and scores use rememberSaveable, while the list, the fade
 * and the shown pick use plain remember.
 */
@Composable
fun DilemmasScreen(
    colors: PromptColors?,
    onAppendToBio: (String) -> Unit,
    onBack: () -> Unit,
) {
    val dilemmaList = remember { mutableStateOf(createDilemmas()) }
    // Runs from 0 up to the list size; reaching the size is what switches to the summary view
    // below.
    val index = rememberSaveable { mutableIntStateOf(0) }
    val scores = rememberSaveable { mutableStateOf(emptyMap<String, Int>()) }
    // Only 0 or 1 is written here; 1 hides the question through alpha(1 - fade) during the pause
    // after a pick.
    val fade = remember { mutableFloatStateOf(0f) }
    // Holds the delta of the pick being shown (1 or -1), or 0 when none. It both highlights the
    // chosen option and blocks further picks until it is cleared.
    val lastChoice = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current

    if (index.intValue >= dilemmaList.value.size) {
        ScreenHeader("Дилеммы", "Профиль твоих выборов", onBack) {
            // Example: scores {"X": 2, "Y": -1, "Z": 0} give "X • Z • Y". Every trait that was
            // scored appears, negative ones included, and ties keep the map's order because the
            // sort is stable.
            val summary = scores.value.entries
                .sortedByDescending { it.value }
                .joinToString(" • ") { it.key }
            Text(text = summary, color = Ink, fontSize = 15.sp, fontFamily = BodyFont)
            Text(
                text = "Добавить в анкету",
                modifier = Modifier.padding(top = 18.dp)
                    .clickable {
                        // The summary goes to the bio and the screen closes in the same tap.
                        onAppendToBio(summary)
                        onBack()
                    },
                color = Accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = BodyFont,
            )
            Text(
                text = "Пройти заново",
                modifier = Modifier.padding(top = 12.dp)
                    .clickable {
                        // Setting index back to 0 leaves the summary branch on the next
                        // composition; the list is rebuilt with createDilemmas.
                        scores.value = emptyMap()
                        index.intValue = 0
                        dilemmaList.value = createDilemmas()
                    },
                color = InkMuted,
                fontSize = 14.sp,
                fontFamily = BodyFont,
            )
        }
        // Returning here keeps the question UI below from reading the list at an index equal to
        // its size.
        return
    }

    // index is below the list size here, since the branch above returned otherwise.
    val dilemma = dilemmaList.value[index.intValue]
    ScreenHeader("Дилеммы", "Выбор ${index.intValue + 1} из ${dilemmaList.value.size}", onBack) {
        // Counts answered dilemmas: with 10 dilemmas, the bar stands at 0.3 while the fourth is
        // shown.
        ProgressBar(progress = index.intValue / dilemmaList.value.size.toFloat())
        Text(
            text = dilemma.question,
            modifier = Modifier.padding(top = 18.dp)
                .alpha(1f - fade.floatValue),
            color = Ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFont,
        )
        // Option A carries delta 1 and option B delta -1. Comparing lastChoice with the delta
        // marks which one was just picked.
        listOf(dilemma.optionA to 1, dilemma.optionB to -1).forEach { (option, delta) ->
            val picked = lastChoice.intValue == delta
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (picked) Accent else Color(0x0F38251E))
                    .clickable {
                        // Passes the holders themselves, so the handler's writes recompose this
                        // screen.
                        pickDilemmaOption(haptic, scope, dilemmaList, index, scores, lastChoice, fade, delta)
                    }
                    .padding(16.dp),
            ) {
                Text(
                    text = option,
                    color = if (picked) Color.White else Ink,
                    fontSize = 14.sp,
                    fontFamily = BodyFont,
                )
            }
        }
    }
}

/**
 * Row of equal-width chips, one per enum entry, with the selected one filled in Accent. A tap only
 * reports the entry through onSelect; the caller stores it and passes it back as selected.
 */
@Composable
private fun <T : Enum<T>> OptionList(
    title: String,
    options: EnumEntries<T>,
    selected: T,
    label: (T) -> String,
    onSelect: (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = InkMuted,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
        )
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            options.forEach { option ->
                val isSelected = option == selected
                // weight(1f) gives each chip the same width whatever its label length, and
                // maxLines = 1 keeps labels on one line.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(18.dp))
                        .background(if (isSelected) Accent else Color(0x0F38251E))
                        .clickable { onSelect(option) }
                        .padding(vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = label(option),
                        color = if (isSelected) Color.White else InkMuted,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = BodyFont,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Track with a fill whose width is progress of the full width, held between 4% and 100%. Progress
 * 0 still draws a 4% sliver, and 1.3 draws a full bar.
 */
@Composable
private fun ProgressBar(progress: Float) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Ink.copy(alpha = 0.12f)),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(progress.coerceIn(0.04f, 1f))
                .height(4.dp)
                .background(AccentGradient),
        )
    }
}

/**
 * Full-screen layout: a fixed row with the back button, title and subtitle, then a scrolling
 * column that runs trailing with ColumnScope as receiver.
 */
@Composable
private fun ScreenHeader(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    trailing: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(36.dp)
                    .clip(CircleShape)
                    .background(Ink.copy(alpha = 0.06f))
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Ink,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = title,
                    color = Ink,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = DisplayFont,
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = InkMuted,
                    fontSize = 12.5.sp,
                    fontFamily = BodyFont,
                )
            }
        }
        // weight(1f) gives the content all the height left under the header row. The 96 dp bottom
        // padding comes after verticalScroll, so it is scrolled space at the end of the content
        // rather than a fixed margin.
        Column(
            modifier = Modifier.weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 96.dp),
        ) {
            trailing()
        }
    }
}

/**
 * Wizard that asks the manifestSteps prompts one at a time and keeps each trimmed answer in
 * answers at its step index. Answers 0 to 4 are joined with fixed lead-ins into one text of at
 * most 300 characters for the bio.
 */
@Composable
fun ManifestScreen(
    colors: PromptColors?,
    onAppendToBio: (String) -> Unit,
    onBack: () -> Unit,
) {
    var step by rememberSaveable { mutableIntStateOf(0) }
    var answers by rememberSaveable { mutableStateOf(emptyList<String>()) }
    val isLast = step == manifestSteps.lastIndex
    val current = manifestSteps.getOrNull(step)

    // Rebuilt only when answers changes. Positions not answered yet read null through getOrNull,
    // and each null is passed on to addManifestPart as it is.
    val manifest = remember(answers) {
        val parts = ArrayList<String>()
        addManifestPart(parts, "Меня радует", answers.getOrNull(0))
        addManifestPart(parts, "Мой идеальный вечер —", answers.getOrNull(1))
        addManifestPart(parts, "Не представляю жизнь без", answers.getOrNull(2))
        addManifestPart(parts, "В человеке ищу", answers.getOrNull(3))
        addManifestPart(parts, "", answers.getOrNull(4))
        // take(300) can cut through a " • " separator. trimEnd then strips the trailing spaces and
        // bullets, so "...text •" ends as "...text", and trim removes any outer whitespace.
        parts.joinToString(" • ")
            .take(300)
            .trimEnd(' ', '•')
            .trim()
    }

    // step moves past lastIndex after the last answer, which makes current null. The null check
    // also lets current be used as non-null below.
    if (step > manifestSteps.lastIndex || current == null) {
        ScreenHeader("Манифест", "Готово — можно добавить в анкету", onBack) {
            Text(text = manifest, color = Ink, fontSize = 15.sp, fontFamily = BodyFont)
            Text(
                text = "Добавить в анкету",
                modifier = Modifier.padding(top = 18.dp)
                    .clickable {
                        onAppendToBio(manifest)
                        onBack()
                    },
                color = Accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = BodyFont,
            )
            Text(
                text = "Начать заново",
                modifier = Modifier.padding(top = 12.dp)
                    .clickable { step = 0 },
                color = InkMuted,
                fontSize = 14.sp,
                fontFamily = BodyFont,
            )
        }
        return
    }

    ScreenHeader("Манифест", "Шаг ${step + 1} из ${manifestSteps.size}", onBack) {
        // Keyed on step, so each step starts fresh input prefilled from its saved answer. Text
        // typed but not yet submitted sits in plain remember.
        var input by remember(step) { mutableStateOf(answers.getOrNull(step).orEmpty()) }
        // Counts finished steps: step 0 shows the 4% minimum, and step 2 of 5 shows 0.4.
        ProgressBar(progress = step / manifestSteps.size.toFloat())
        Text(
            text = current.prompt,
            modifier = Modifier.padding(top = 18.dp),
            color = Ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFont,
        )
        OutlinedTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier.fillMaxWidth()
                .padding(top = 12.dp),
        )
        Text(
            text = if (isLast) "Готово" else "Дальше",
            modifier = Modifier.padding(top = 12.dp)
                .clickable {
                    // take(step) drops every answer from this step onward before appending. After
                    // «Начать заново» with 5 saved answers, the first tap leaves only the new
                    // first answer, so step 1 then opens empty.
                    answers = answers.take(step) + input.trim()
                    // At the last step this sets step to manifestSteps.size, which shows the
                    // finished view on the next composition.
                    step += 1
                },
            color = Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
        )
    }
}

/**
 * Date-idea roulette. Two option rows choose a budget and a mood, a spin animates through the
 * matching ideas and settles on a randomly drawn one, and «Предложить» opens the chat picker to
 * send that idea to a chat through onSend.
 */
@Composable
fun BudgetRouletteScreen(
    colors: PromptColors?,
    chats: List<Chat>,
    onSend: (Chat, String) -> Unit,
    onBack: () -> Unit,
) {
    var budget by rememberSaveable { mutableStateOf(Budget.entries.first()) }
    var mood by rememberSaveable { mutableStateOf(Mood.entries.first()) }
    val spinning = remember { mutableStateOf(false) }
    val selectedTitle = remember { mutableStateOf<String?>(null) }
    var showPicker by remember { mutableStateOf(false) }

    // Ideas for the chosen budget and mood. When none match, the whole dateIdeas list is used
    // instead.
    val ideas = remember(budget, mood) {
        val matching = dateIdeas.filter { it.budget == budget && it.mood == mood }
        if (matching.isEmpty()) dateIdeas else matching
    }
    // A 0-to-1 value that spinRoulette animates; it only chooses which idea is displayed while
    // spinning.
    val wheel = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // The selection is stored as a title and looked up in the current list. After budget or mood
    // changes to a list without that title, selected is null and «Предложить» disappears.
    val selected = ideas.firstOrNull { it.title == selectedTitle.value }
    // while spinning, the wheel value runs through the list three times
    val shown = if (spinning.value) {
        // Example: with 4 ideas and a wheel value of 0.5, (0.5 × 12).toInt() % 4 = 2. At 1.0 the
        // product is 12, and 12 % 4 = 0.
        ideas[(wheel.value * (ideas.size * 3f)).toInt() % ideas.size]
    } else {
        // With no selection yet, the first idea of the list is shown.
        selected ?: ideas.first()
    }

    ScreenHeader("Свидание-рулетка", "Идея свидания под бюджет и настроение", onBack) {
        OptionList(
            title = "Бюджет",
            options = Budget.entries,
            selected = budget,
            label = { it.label },
            onSelect = { budget = it },
        )
        Spacer(modifier = Modifier.height(12.dp))
        OptionList(
            title = "Настроение",
            options = Mood.entries,
            selected = mood,
            label = { it.label },
            onSelect = { mood = it },
        )
        Text(
            text = shown.title,
            modifier = Modifier.padding(top = 18.dp),
            color = Ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFont,
        )
        Text(
            text = shown.description,
            modifier = Modifier.padding(top = 6.dp),
            color = InkMuted,
            fontSize = 13.sp,
            fontFamily = BodyFont,
        )
        Text(
            text = "Крутить",
            modifier = Modifier.padding(top = 18.dp)
                .clickable { spinRoulette(ideas, scope, spinning, selectedTitle, wheel) },
            color = Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
        )
        // Offered only after a spin has ended with its idea still in the current list.
        if (selected != null && !spinning.value) {
            Text(
                text = "Предложить",
                modifier = Modifier.padding(top = 12.dp)
                    .clickable { showPicker = true },
                color = Accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = BodyFont,
            )
        }
    }

    // The preview and the sent message are the same text: the idea's title and description joined
    // by ". ".
    if (showPicker && selected != null) {
        ChatPickerSheet(
            chats = chats,
            title = "Кому предложить идею?",
            previewText = selected.title + ". " + selected.description,
            onPick = { chat ->
                onSend(chat, selected.title + ". " + selected.description)
                showPicker = false
            },
            onDismiss = { showPicker = false },
        )
    }
}

/**
 * Two views chosen by topicId. When it matches no topic, the screen lists the topics. Otherwise it
 * shows one question of that topic at a time, with «Дальше» moving on and wrapping, and
 * «Отправить» opening the chat picker for the shown question.
 */
@Composable
fun TalkScreen(
    colors: PromptColors?,
    chats: List<Chat>,
    onSend: (Chat, String) -> Unit,
    onBack: () -> Unit,
) {
    var topicId by rememberSaveable { mutableStateOf("") }
    // Keyed on topicId, so the question index starts again at 0 whenever the topic changes; the
    // assignment in the click handler below has the same outcome.
    var questionIndex by rememberSaveable(topicId) { mutableStateOf(0) }
    var showPicker by rememberSaveable { mutableStateOf(false) }

    val topic = conversationTopics.firstOrNull { it.id == topicId }
    if (topic == null) {
        ScreenHeader("Разговоры", "Вопросы, которые стоит задать друг другу", onBack) {
            conversationTopics.forEach { item ->
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0x0F38251E))
                        .clickable {
                            topicId = item.id
                            questionIndex = 0
                        }
                        .padding(16.dp),
                ) {
                    Text(
                        text = item.title,
                        color = Ink,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = DisplayFont,
                    )
                }
            }
        }
        return
    }

    val question = topic.questions[questionIndex]
    ScreenHeader(topic.title, "Вопрос ${questionIndex + 1} из ${topic.questions.size}", onBack) {
        // Unlike the other screens, this counts the shown question: question 1 of 4 draws 0.25,
        // and the last one draws a full bar.
        ProgressBar(progress = (questionIndex + 1) / topic.questions.size.toFloat())
        Text(
            text = question,
            modifier = Modifier.padding(top = 18.dp),
            color = Ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFont,
        )
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Дальше",
                modifier = Modifier.clickable {
                    // Wraps after the last question: with 4 questions, index 3 goes to 0.
                    questionIndex = (questionIndex + 1) % topic.questions.size
                },
                color = InkMuted,
                fontSize = 14.sp,
                fontFamily = BodyFont,
            )
            Text(
                text = "Отправить",
                modifier = Modifier.clickable { showPicker = true },
                color = Accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = BodyFont,
            )
        }
    }

    // showPicker is saveable, so an open picker is shown again after the state is restored.
    if (showPicker) {
        ChatPickerSheet(
            chats = chats,
            title = "Кому отправить вопрос?",
            previewText = question,
            onPick = { chat ->
                onSend(chat, question)
                showPicker = false
            },
            onDismiss = { showPicker = false },
        )
    }
}

/**
 * Records one pick for the current dilemma and schedules the move to the next one. Every holder
 * written here is one that DilemmasScreen remembers, so each write recomposes that screen.
 */
private fun pickDilemmaOption(
    haptic: HapticFeedback,
    scope: CoroutineScope,
    dilemmas: MutableState<List<Dilemma>>,
    index: MutableIntState,
    scores: MutableState<Map<String, Int>>,
    lastChoice: MutableIntState,
    fade: MutableFloatState,
    delta: Int,
) {
    // getOrNull ignores a tap that arrives after the index has passed the last dilemma, and a pick
    // still shown (lastChoice not yet cleared) ignores a second tap during the pause.
    val dilemma = dilemmas.value.getOrNull(index.intValue)
    if (dilemma != null && lastChoice.intValue == 0) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // The map is copied and the copy assigned, so the holder gets a new value. Example: a
        // trait scored 1, then option B picked, ends at 0.
        val updated = scores.value.toMutableMap()
        val trait = dilemma.trait
        updated[trait.name] = (updated[trait.name] ?: 0) + delta
        scores.value = updated
        // Set before the coroutine starts. Until it is cleared, the guard above rejects taps and
        // the chosen option stays highlighted.
        lastChoice.intValue = delta
        // Hides the question for 300 ms, then advances the index and clears the pick and the fade
        // together for the next dilemma.
        scope.launch {
            fade.floatValue = 1f
            delay(300)
            index.intValue += 1
            lastChoice.intValue = 0
            fade.floatValue = 0f
        }
    }
}

/**
 * Starts one spin. The result is drawn up front, the wheel runs from 0 to 1 over 2 s, and only
 * then are the drawn idea's title published and spinning cleared.
 */
private fun spinRoulette(
    ideas: List<DateIdea>,
    scope: CoroutineScope,
    spinning: MutableState<Boolean>,
    selectedTitle: MutableState<String?>,
    wheel: Animatable<Float, AnimationVector1D>,
) {
    if (spinning.value || ideas.isEmpty()) return

    spinning.value = true
    // Cleared so that, while spinning, the screen shows the wheel's idea and hides «Предложить».
    selectedTitle.value = null
    // The result does not depend on where the wheel stops; the wheel only drives the ideas shown
    // during the spin.
    val target = ideas.indices.random()
    scope.launch {
        // The previous spin left the wheel at 1, so each spin restarts it from 0.
        wheel.snapTo(0f)
        wheel.animateTo(1f, animationSpec = tween(durationMillis = 2_000))
        // Reads the list captured at tap time. If budget or mood changed during the spin, the
        // title may be missing from the new list, and then nothing is selected.
        selectedTitle.value = ideas[target].title
        spinning.value = false
    }
}

/** The progress bar of the manifest wizard. */
@Composable
fun WizardProgressBar(progress: Float) = ProgressBar(progress)

/** The roulette's option row (budget or mood) as the roulette screen calls it. */
@Suppress("UNCHECKED_CAST")
fun <T : Enum<T>> BudgetSelector(
    title: String,
    options: EnumEntries<T>,
    selected: Any?,
    label: (T) -> String,
    onSelect: (T) -> Unit,
    composer: N.m_2,
    changed: Int,
) = composer.show { OptionList(title, options, selected as T, label, onSelect) }

/**
 * The prompt screens' shared pieces as the code calls them: PromptDialog.Show/Choose from Kotlin,
 * PromptDialog.show* from Java (the functions above compile to PromptDialogKt).
 */
object PromptDialog {
    /** A list of prompts ([items]); a tap hands index and text to [callback] (DispatchFunction 0, 1). */
    @JvmStatic
    fun showDialog(layout: ScreenLayout, items: List<*>, callback: Function2<Any?, Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1301, DispatchFunction(layout, items, callback, action, changed, 0)) {
            // Renders the same content as showConfirm; the two differ only in the restartable key
            // and the last DispatchFunction argument (0 here, 2 there). The lambdas pass index and
            // text unchanged to callback and run action.
            PromptOptions(layout, null, items, { i, t -> callback.invoke(i, t) }, { action.invoke() })
        }

    /** The same list as a confirmation (DispatchFunction 2). */
    @JvmStatic
    fun showConfirm(layout: ScreenLayout, items: List<*>, callback: Function2<Any?, Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1302, DispatchFunction(layout, items, callback, action, changed, 2)) {
            PromptOptions(layout, null, items, { i, t -> callback.invoke(i, t) }, { action.invoke() })
        }

    /** A typed answer handed to [callback] (RenderStepFunction 0, 1). */
    @JvmStatic
    fun showChoice(layout: ScreenLayout, callback: Function1<Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1303, RenderStepFunction(layout, callback, action, changed, 0)) {
            // Same content as showChoiceAlt apart from the key and the last RenderStepFunction
            // argument; the typed answer goes straight to callback.
            PromptInput(layout, null, { callback.invoke(it) }, { action.invoke() })
        }

    /** The same (RenderStepFunction 2, 3). */
    @JvmStatic
    fun showChoiceAlt(layout: ScreenLayout, callback: Function1<Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1304, RenderStepFunction(layout, callback, action, changed, 2)) {
            PromptInput(layout, null, { callback.invoke(it) }, { action.invoke() })
        }

    /** A prompt screen: header with back, title and subtitle, then the content. */
    @Composable
    fun Show(title: String, subtitle: String, onBack: () -> Unit, content: @Composable () -> Unit) {
        // content runs inside ScreenHeader's scrolling column, below the header row.
        ScreenHeader(title, subtitle, onBack) { content() }
    }

    /** The chat picker over [chats]; [onPick] gets the chosen chat, [onCancel] runs on dismiss. */
    @Composable
    fun Choose(chats: List<Chat>, title: String, text: String, onPick: (Chat) -> Any?, onCancel: () -> Any?) {
        // The wrappers discard whatever onPick and onCancel return, matching the Unit callbacks
        // ChatPickerSheet takes.
        ChatPickerSheet(chats, title, text, { onPick(it) }, { onCancel() })
    }

    /**
     * Commits a choice on the swipe card: direction -1 takes the left option (the axis' low side),
     * 1 the right one (its high side). The card flies off, the axis score moves by the direction,
     * and after a short pause the next card comes in.
     */
    @JvmStatic
    fun swipeCard(
        haptic: n0.a_2,
        scope: c3.ContextScope,
        cards: MutableState<Any?>,
        index: MutableIntState,
        scores: MutableState<Any?>,
        direction: MutableIntState,
        offset: MutableFloatState,
        side: Int,
    ) {
        // A position past the end of the card list ends the call without any change.
        val card = (cards.value as List<*>).getOrNull(index.intValue) as DilemmaCard? ?: return
        // A nonzero direction means the previous card is still in flight; taps are ignored until
        // the coroutine below resets it.
        if (direction.intValue != 0) return
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        direction.intValue = side
        @Suppress("UNCHECKED_CAST")
        val counts = scores.value as Map<String, Int>
        // + builds a new map, so the assignment counts as a change. Example: an axis at 2 with
        // side -1 ends at 1, and an axis not yet scored starts from 0.
        scores.value = counts + (card.axis.name to (counts[card.axis.name] ?: 0) + side)
        scope.launch {
            // After 220 ms, the index moves to the next card, the offset returns to 0 and
            // direction is cleared, which reopens the guard above.
            delay(220)
            index.intValue += 1
            offset.floatValue = 0f
            direction.intValue = 0
        }
    }

    /** The progress bar of a quiz step (its recompose scope is SetRenderFunction). */
    @JvmStatic
    fun showSlider(value: Float, composer: N.m_2, changed: Int) =
        composer.restartable(-1580235519, SetRenderFunction(changed, value)) { ProgressBar(value) }

    /**
     * Spins the list's wheel (the roulette's «Крутить» and «Ещё раз»): ignored while a spin runs or
     * for an empty list; otherwise the idea is drawn at once and published when the 2.5 s spin ends
     * (RouletteSpinEffect). The old selection is cleared meanwhile.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun spinReel(items: List<*>, scope: c3.ContextScope, spinning: MutableState<Any?>, selectedTitle: MutableState<Any?>, wheel: m.d_2<*, *>) {
        // spinning's holder is typed Any?, so it is compared with true; a null value counts as not
        // spinning.
        if (spinning.value == true || items.isEmpty()) return
        spinning.value = true
        selectedTitle.value = null
        // Drawn before launch and handed to RouletteSpinEffect, so the outcome is fixed at tap
        // time.
        val target = items.indices.random()
        val effect = RouletteSpinEffect(
            wheel as m.d_2<Float, *>, items as List<DateIdea>, target, spinning as MutableState<Boolean>,
            selectedTitle as MutableState<String?>, null,
        )
        X2.BuildersKt.launch(scope, null, null, effect, 3)
    }
}
