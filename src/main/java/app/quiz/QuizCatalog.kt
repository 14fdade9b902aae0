/*
 * Shows the quiz catalog and runs its two kinds of quiz. QuizCatalogScreen keeps three states: the
 * chosen category, the open screen, and a text waiting for a chat. It shows either the category
 * chips and a grid of cards, or the open quiz through QuizCatalog.QuizQuestion or QuizStep.
 * QuestionRun and StepRun feed StepCard one question at a time, keep one pick per step, and at the
 * end show a result to send, share or start again. Sending only stores the text, and the chat
 * chooser then sends it or drops it.
 */
package app.quiz

import app.chat.prompts.ViewDispatch
import app.chat.prompts.ViewUpdater
import app.chat.prompts.PromptInput
import app.chat.prompts.PromptOptions
import N.restartable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import N.color
import app.chat.prompts.CardShare
import app.chat.prompts.Chat
import app.chat.prompts.CounterStep
import app.chat.prompts.DateContent
import app.chat.prompts.FlagSetter
import app.chat.prompts.FlashHintTimer
import app.chat.prompts.IdeaChoice
import app.chat.prompts.IdeaQuestion
import app.chat.prompts.IdeaResult
import app.chat.prompts.ManifestSteps
import app.chat.prompts.PromptData
import app.chat.prompts.PromptDialog
import app.chat.prompts.QuizCategory
import app.chat.prompts.QuizScenario
import app.chat.prompts.ScreenLayout
import app.chat.prompts.StepAdvanceJob
import app.chat.prompts.ValueProvider
import app.chat.prompts.quizCatalog
import app.theme.AccentGradient
import app.theme.BodyFont
import app.theme.DisplayFont
import app.ui.buttons.PrimaryButton
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The colours of the quiz screens. */
internal val quizLayout = ScreenLayout(
    AccentGradient,
    N.raw(Color(0xFFFAF3EA)), N.raw(Color.White), N.raw(Color(0x0F38251E)), N.raw(Color(0xFFE6D8CA)),
    N.raw(Color(0xFFB4472E)), N.raw(Color.White), N.raw(Color(0xFF38251E)), N.raw(Color(0xFF38251E)),
    N.raw(Color(0xFF6E5A4E)), N.raw(Color(0x1F38251E)),
)

/**
 * The quiz catalog: the quizzes by category and, once one is opened, its run (QuizQuestion
 * for a question quiz, QuizStep for the date-idea builder) up to a result that can be sent to a
 * chat.
 */
@Composable
fun QuizCatalogScreen(chats: List<Chat>, onSend: (Chat, String) -> Unit, onBack: () -> Unit) {
    // Held as MutableState<Any?> so a chip tap can store a QuizCategory and the filter below can
    // compare it by equality. remember keeps the same state across recompositions.
    @Suppress("UNCHECKED_CAST")
    val category = remember { ValueProvider(0).invoke() as MutableState<Any?> }
    // "list" while the catalog shows; otherwise the id of the open quiz.
    @Suppress("UNCHECKED_CAST")
    val screen = remember { ValueProvider(6).invoke() as MutableState<Any?> }
    // The text waiting for a chat to be picked.
    val pending = remember { mutableStateOf<Any?>(null) }
    val layout = quizLayout

    // Any screen value that matches no quiz id leaves open null, so the catalog shows. This
    // includes an id that is not in quizCatalog.
    val open = quizCatalog.firstOrNull { it.id == screen.value }
    if (open == null) {
        PromptDialog.Show("Квизы", "Тесты и идеи для свиданий", onBack) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                QuizCategory.entries.forEach { option ->
                    val selected = category.value == option
                    Text(
                        text = option.title,
                        modifier = Modifier.clip(RoundedCornerShape(18.dp))
                            .background(if (selected) color(layout.accent) else color(layout.card))
                            .clickable { category.value = option }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        color = if (selected) color(layout.accentText) else color(layout.text),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = BodyFont,
                    )
                }
            }
            // QuizCategory.ALL keeps every quiz; another category keeps its own, in catalog order.
            val shown = quizCatalog.filter { category.value == QuizCategory.ALL || it.category == category.value }
            // chunked(2) puts the cards two to a row. For example, five quizzes give rows of 2, 2
            // and 1.
            shown.chunked(2).forEach { pair ->
                Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    pair.forEach { item -> QuizCard(item, layout, Modifier.weight(1f)) { screen.value = item.id } }
                    // A lone last card gets an empty weighted spacer, so it keeps half the row's
                    // width instead of stretching across it.
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    } else {
        // Remembered once and given the screen state. It serves as both the dialog's close action
        // and the quiz's back action, so the two behave the same.
        val back = remember { FlagSetter(3, screen) }
        // Sending from a quiz only stores the text in pending. The chooser at the end of this
        // function does the actual send, over whichever screen is showing.
        val send = remember { TextCallback { text -> pending.value = text } }
        PromptDialog.Show(open.title, open.summary, { back.invoke() }) {
            Column {
                // Only QuizScenario and ManifestSteps get content. Any other PromptData type opens
                // the dialog with an empty column.
                when (open) {
                    is QuizScenario -> QuizCatalog.QuizQuestion(open, layout, back, send, N.q(currentComposer), 0)
                    is ManifestSteps -> QuizCatalog.QuizStep(open, layout, back, send, N.q(currentComposer), 0)
                }
            }
        }
    }
    val text = pending.value as String?
    if (text != null) {
        // Picking a chat calls onSend with that chat and the text, then clears pending. Dismissing
        // clears pending without sending. Either way the chooser closes on the next recomposition.
        PromptDialog.Choose(chats, "Кому отправить?", text, { chat -> onSend(chat, text); pending.value = null }, { pending.value = null })
    }
}

/** A one-argument callback in the form the quiz containers take. */
private class TextCallback(private val block: (String) -> Unit) : Function1<Any?, Any?> {
    /**
     * Casts the argument to String, so any other value throws ClassCastException. It returns Unit
     * to fit the Function1<Any?, Any?> shape the containers take.
     */
    override fun invoke(text: Any?): Any? {
        block(text as String)
        return Unit
    }
}

/**
 * The whole card is one click target. clip comes before background and border so both follow the
 * rounded shape. clickable comes before padding so the touch area covers the padded edge.
 */
@Composable
private fun QuizCard(item: PromptData, layout: ScreenLayout, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier.clip(RoundedCornerShape(18.dp))
            .background(color(layout.surface))
            .border(1.dp, color(layout.border), RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
    ) {
        Text(item.icon, fontSize = 26.sp)
        Text(item.title, Modifier.padding(top = 6.dp), color = color(layout.title), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFont)
        Text(item.summary, Modifier.padding(top = 4.dp), color = color(layout.muted), fontSize = 12.sp, fontFamily = BodyFont)
    }
}

/** The quiz runs as the routes (RouteAction labels 4 and 5) call them. */
object QuizCatalog {
    /** ManifestStepCoroutine: the quiz [id] becomes the open one, as load does. */
    @JvmStatic
    fun syncQuiz(scope: c3.ContextScope, state: MutableState<Any?>, id: String) {
        // Stores the matching PromptData itself, not its id. When no quiz has that id it stores
        // null.
        state.value = quizCatalog.firstOrNull { it.id == id }
    }

    /** A question and a typed answer handed to [callback] (ViewUpdater 0). */
    @JvmStatic
    fun showQuestion(layout: ScreenLayout, text: String, callback: Function1<Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1311, ViewUpdater(layout, text, callback, action, changed, 0)) {
            // The body runs under composer.restartable with key 1311 and a ViewUpdater that holds
            // every argument with tag 0. showAnswer differs only in key 1312 and tag 1. The
            // lambdas pass PromptInput's events on to callback and action.
            PromptInput(layout, text, { callback.invoke(it) }, { action.invoke() })
        }

    /** An answer shown again for editing (ViewUpdater 1). */
    @JvmStatic
    fun showAnswer(layout: ScreenLayout, text: String, callback: Function1<Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1312, ViewUpdater(layout, text, callback, action, changed, 1)) {
            PromptInput(layout, text, { callback.invoke(it) }, { action.invoke() })
        }

    /** A result: title, subtitle and [items]; a tap hands the item to [onSelect] (ViewDispatch). */
    @JvmStatic
    fun showResult(title: String, subtitle: String, items: List<*>, onSelect: Function1<Any?, Any?>, callback: Function2<Any?, Any?, Any?>, onUpdate: Function1<Any?, Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1313, ViewDispatch(title, subtitle, items, onSelect, callback, onUpdate, changed)) {
            // Title and subtitle are joined by a newline into one heading. The tapped index is
            // mapped back to its element, so onSelect receives the item itself, not its position.
            PromptOptions(quizLayout, "$title\n$subtitle", items, { i, _ -> onSelect.invoke(items[i]) }, null)
        }

    /** SwitchActionRunner 9: the quiz [id] becomes the open one. */
    @JvmStatic
    fun load(scope: c3.ContextScope, state: androidx.compose.runtime.MutableState<Any?>, id: String) {
        // Same lookup as syncQuiz: an unknown id stores null.
        state.value = quizCatalog.firstOrNull { it.id == id }
    }

    /** After the daily answer is saved (SaveParlorAnswer): the question and the answers load again. */
    @JvmStatic
    fun refresh(scope: c3.ContextScope, refresh: androidx.compose.runtime.MutableState<Int>, deckId: String) {
        // Adding one instead of setting a fixed value changes the state on every save, even two in
        // a row. Readers of it therefore see each save.
        refresh.value = refresh.value + 1
    }

    /** A question quiz: one question at a time, then the result of the most picked key; back returns to the catalog. */
    @JvmStatic
    fun QuizQuestion(scenario: QuizScenario, layout: ScreenLayout, onBack: Function0<Any?>, onSend: Function1<Any?, Any?>, composer: N.m_2, changed: Int) =
        composer.show {
            // Routes the system back press to onBack, which QuizCatalogScreen also uses as the
            // dialog's close action.
            BackHandler { onBack.invoke() }
            QuestionRun(scenario, layout) { onSend.invoke(it) }
        }

    /** The date-idea builder: one choice per step, then the assembled idea in the answer editor. */
    @JvmStatic
    fun QuizStep(steps: ManifestSteps, layout: ScreenLayout, onBack: Function0<Any?>, onSend: Function1<Any?, Any?>, composer: N.m_2, changed: Int) =
        composer.show {
            BackHandler { onBack.invoke() }
            StepRun(steps, layout) { onSend.invoke(it) }
        }
}

/** The result whose key was picked most often; on a tie, the one listed first. */
internal fun scenarioResult(results: List<IdeaResult>, picks: List<String>): IdeaResult? =
    results.maxByOrNull { result -> picks.count { it == result.key } }

/** The builder's idea: the chosen options, then the notes tagged with a chosen key. */
internal fun ideaText(answers: List<String>, keys: List<String>, notes: List<IdeaChoice>): String {
    // Example: answers [Кафе, Вечер] start the text as "Идея свидания: Кафе, Вечер.". Each note
    // whose tag is among the chosen keys follows in notes order, and all parts are joined by
    // single spaces.
    val parts = mutableListOf("Идея свидания: " + answers.joinToString(", ") + ".")
    notes.filter { it.tag in keys }.forEach { parts += it.note }
    // take(300) trims the joined text to the editor's 300-character limit, so the draft starts
    // within what onValueChange accepts.
    return parts.joinToString(" ").take(300)
}

@Composable
private fun QuestionRun(scenario: QuizScenario, layout: ScreenLayout, onSend: (String) -> Unit) {
    // step indexes the current question and progress feeds the slider. round, combined with step,
    // forms StepCard's key.
    val step = remember { mutableIntStateOf(0) }
    val progress = remember { mutableFloatStateOf(0f) }
    val round = remember { mutableIntStateOf(0) }
    // Kept as Any? and compared with == true, so any value other than true counts as not finished.
    val finished = remember { mutableStateOf<Any?>(false) }
    val picks = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val picked = picks.value as List<String>
    if (finished.value == true) {
        // With no results, scenarioResult returns null and nothing is drawn in place of the
        // result.
        val result = scenarioResult(scenario.results, picked) ?: return
        // Example: emoji 🔥, title Огонь and text "Вы смелые" give "🔥 Огонь. Вы смелые". This same
        // text goes to both send and share.
        val text = "${result.emoji} ${result.title}. ${result.text}"
        ResultCard(layout, result.emoji + " " + result.title, result.text, onSend = { onSend(text) }, shareText = text) {
            // «Пройти заново»: after a short pause the picks go and the first question returns.
            scope.launch {
                // StepAdvanceJob gets step, progress and round. The picks and the finished flag
                // are cleared only after it returns, so the result stays on screen while it runs.
                StepAdvanceJob(step, progress, round).apply()
                picks.value = emptyList<String>()
                finished.value = false
            }
        }
        // Returning here keeps the question card from drawing under the result.
        return
    }
    // Indexing throws if step reaches questions.size, and an empty question list throws at step 0.
    // The last answer goes through CounterStep, which holds the count and the finished flag.
    val question = scenario.questions[step.intValue]
    // Example: round 1, step 2 gives key 102 instead of 2. The same step in a new round therefore
    // gets fresh chosen and hint state in StepCard.
    val key = round.intValue * 100 + step.intValue
    StepCard(scenario.questions.size, step, progress, layout, question, key) { index ->
        picks.value = picked.take(step.intValue) + question.options[index].key
        CounterStep(true, scenario.questions.size, step, finished).invoke()
    }
}

@Composable
private fun StepRun(steps: ManifestSteps, layout: ScreenLayout, onSend: (String) -> Unit) {
    // The casts are unchecked, so a wrong element type only fails when an element is read as
    // IdeaQuestion or IdeaChoice.
    @Suppress("UNCHECKED_CAST")
    val questions = steps.questions as List<IdeaQuestion>
    @Suppress("UNCHECKED_CAST")
    val notes = steps.notes as List<IdeaChoice>
    val step = remember { mutableIntStateOf(0) }
    val progress = remember { mutableFloatStateOf(0f) }
    val round = remember { mutableIntStateOf(0) }
    val finished = remember { mutableStateOf<Any?>(false) }
    val answers = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val keys = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val draft = remember { mutableStateOf<Any?>(DateContent.defaultValue()) }
    val scope = rememberCoroutineScope()
    if (finished.value == true) {
        // The cast assumes draft always holds a String. Both DateContent.defaultValue() and
        // ideaText supply one.
        val text = draft.value as String
        Column(Modifier.fillMaxWidth()) {
            // The assembled idea can be edited before it goes out, up to 300 characters.
            BasicTextField(
                value = text,
                onValueChange = { if (it.length <= 300) draft.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color(layout.surface))
                    .border(1.dp, color(layout.border), RoundedCornerShape(16.dp))
                    .padding(14.dp),
                textStyle = TextStyle(color = color(layout.text), fontSize = 15.sp, fontFamily = BodyFont, lineHeight = 21.sp),
            )
            // The counter checks against the same 300 limit as onValueChange. An edit that would
            // go past the limit is dropped whole, not trimmed, so the count never shows more than
            // 300.
            Text(
                "${text.length} / 300",
                Modifier.fillMaxWidth().padding(top = 6.dp),
                color = color(layout.muted),
                fontSize = 11.sp,
                textAlign = TextAlign.End,
                fontFamily = BodyFont,
            )
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Sends the draft as edited, not the text ideaText built.
                Box(Modifier.weight(1f)) { PrimaryButton("Отправить в чат") { onSend(text) } }
                CardShare.ShareButton(text)
            }
            SecondaryButton(layout, "Изменить ответы") {
                // Back to the first step; the answers stay until they are picked again.
                finished.value = false
                // progress drops to 0 at once. StepCard's effect then sets it to the share of step
                // 0, for example 0.25 with four questions.
                step.intValue = 0
                progress.floatValue = 0f
            }
            SecondaryButton(layout, "Собрать заново") {
                scope.launch {
                    // As in QuestionRun, the lists, the draft and the finished flag are reset only
                    // after StepAdvanceJob returns.
                    StepAdvanceJob(step, progress, round).apply()
                    answers.value = emptyList<String>()
                    keys.value = emptyList<String>()
                    draft.value = DateContent.defaultValue()
                    finished.value = false
                }
            }
        }
        return
    }
    val question = questions[step.intValue]
    // Uses the same key scheme as QuestionRun, so each step and round starts with no choice and no
    // hint.
    StepCard(questions.size, step, progress, layout, question, round.intValue * 100 + step.intValue) { index ->
        val option = question.options[index]
        @Suppress("UNCHECKED_CAST")
        val newAnswers = (answers.value as List<String>).take(step.intValue) + option.label
        @Suppress("UNCHECKED_CAST")
        val newKeys = (keys.value as List<String>).take(step.intValue) + option.key
        answers.value = newAnswers
        keys.value = newKeys
        // The draft is built only on the last step, from the lists just computed. Answering the
        // last step again after «Изменить ответы» rebuilds it, and any manual edits to the draft
        // are lost.
        if (step.intValue + 1 >= questions.size) draft.value = ideaText(newAnswers, newKeys, notes)
        CounterStep(true, questions.size, step, finished).invoke()
    }
}

/**
 * One step: the progress, the question and its options. «Дальше» moves on once an option is
 * chosen; without one, a hint shows for 1.6 s.
 */
@Composable
private fun StepCard(
    count: Int,
    step: MutableIntState,
    progress: MutableFloatState,
    layout: ScreenLayout,
    question: IdeaQuestion,
    key: Int,
    onNext: (Int) -> Unit,
) {
    // remember(key) resets the choice and the hint whenever the key changes. Without this, a
    // selected index would carry over to the next question's options.
    val chosen = remember(key) { mutableStateOf<Any?>(null) }
    val hint = remember(key) { mutableStateOf<Any?>(false) }
    // Keyed on hint.value, so the timer starts again each time the hint changes, as well as once
    // on first composition.
    LaunchedEffect(hint.value) {
        @Suppress("UNCHECKED_CAST")
        FlashHintTimer(hint as androidx.compose.runtime.MutableState<Boolean>).apply()
    }
    // Example: with count 4, step 0 gives 0.25 and step 3 gives 1.0. The bar is full on the last
    // question, not after it.
    LaunchedEffect(step.intValue, count) { progress.floatValue = (step.intValue + 1f) / count }
    PromptDialog.showSlider(progress.floatValue, N.q(currentComposer), 0)
    Text(
        question.text,
        Modifier.padding(top = 18.dp),
        color = color(layout.title),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DisplayFont,
    )
    question.options.forEachIndexed { index, option ->
        val selected = chosen.value == index
        // A tap only marks the option. Moving on waits for the button below.
        Text(
            option.label,
            Modifier.fillMaxWidth().padding(top = 10.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(if (selected) color(layout.accent) else color(layout.card))
                .clickable { chosen.value = index }
                .padding(16.dp),
            color = if (selected) color(layout.accentText) else color(layout.text),
            fontSize = 14.sp,
            fontFamily = BodyFont,
        )
    }
    if (hint.value == true) {
        Text("Выберите вариант ответа", Modifier.padding(top = 10.dp), color = color(layout.accent), fontSize = 12.sp, fontFamily = BodyFont)
    }
    Spacer(Modifier.height(16.dp))
    // The label is «Готово» on the last step: with count 3, step 2 gives 2 + 1 = 3, which is not
    // less than 3.
    PrimaryButton(if (step.intValue + 1 < count) "Дальше" else "Готово") {
        // chosen holds an Int index or null. With nothing chosen the hint turns on, which also
        // restarts the timer effect above.
        val index = chosen.value as Int?
        if (index == null) hint.value = true else onNext(index)
    }
}

@Composable
private fun ResultCard(layout: ScreenLayout, title: String, text: String, onSend: () -> Unit, shareText: String, onRestart: () -> Unit) {
    // The card's background is a linear gradient from the surface colour to the card colour,
    // clipped to the same 18 dp shape as its border.
    Column(
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(listOf(color(layout.surface), color(layout.card))))
            .border(1.dp, color(layout.border), RoundedCornerShape(18.dp))
            .padding(16.dp),
    ) {
        Text(title, color = color(layout.title), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFont)
        Text(text, Modifier.padding(top = 8.dp), color = color(layout.text), fontSize = 14.sp, fontFamily = BodyFont, lineHeight = 20.sp)
    }
    Row(Modifier.fillMaxWidth().padding(top = 14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weighted box gives the send button all the row width that the share button leaves
        // free.
        Box(Modifier.weight(1f)) { PrimaryButton("Отправить в чат", onClick = onSend) }
        CardShare.ShareButton(shareText)
    }
    SecondaryButton(layout, "Пройти заново", onRestart)
}

@Composable
private fun SecondaryButton(layout: ScreenLayout, text: String, onClick: () -> Unit) {
    // The button is full width, with its label centred and drawn in the accent colour over the
    // card colour.
    Text(
        text,
        Modifier.fillMaxWidth().padding(top = 10.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color(layout.card))
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        color = color(layout.accent),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        fontFamily = BodyFont,
    )
}
