/*
 * Composable prompt screens for a chat feature: each one shows a PromptDialog and, once its
 * saveable choosing flag turns true, a chat picker that hands a drafted text to onSend. The
 * envelope screen picks one envelope per calendar day. The letter screen walks through
 * letterSteps, collecting picks, then assembles them into a letter. The postcard screen lists
 * cards until one is selected, then takes a note. Two logging helpers and three restartable
 * wrappers around PromptOptions follow.
 */
@file:JvmName("ChatPrompts")

package app.chat.prompts

import N.restartable
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.auth.ui.ResetStateAction
import app.chat.cards.PostcardList
import app.chat.ui.ChatScreen
import app.chat.ui.PersonProfileContent
import java.time.LocalDate
import androidx.compose.runtime.MutableState

/**
 * The picker stays open while choosing is true; SendHandler and ResetStateAction both get that
 * same flag.
 */
@Composable
fun envelopeOfDay(colors: PromptColors, chats: List<PromptColors.ChatSummary>, onSend: (PromptColors.ChatSummary, String) -> Unit, onBack: () -> Unit) {
    // Epoch-day modulo list size picks a different item each day and wraps around, e.g. day 20000
    // with 7 items gives index 1. An empty envelopes throws ArithmeticException here.
    val dayIndex = remember { (LocalDate.now().toEpochDay() % PromptContent.envelopes.size).toInt() }
    // rememberSaveable restores the saved index after recreation, so dayIndex only seeds the first
    // composition.
    val index = rememberSaveable { mutableIntStateOf(dayIndex) }
    val choosing = rememberSaveable { mutableStateOf(false) }
    // Indexing assumes the index handed to PersonProfileContent stays within envelopes.
    val item = PromptContent.envelopes[index.intValue]
    val draft = "🕓 Вопрос из «Конверта дня»: ${item.question}"
    val content: @Composable () -> Unit = PersonProfileContent(colors, index, item, choosing, 3)
    PromptDialog.Show("Конверт дня", "Маленький сюжет и вопрос — новый каждый день", onBack, content)
    if (choosing.value) {
        // Keyed on draft, so a new handler is built whenever the shown envelope, and with it the
        // draft, changes.
        val onPick = remember(onSend, draft, choosing) { SendHandler(onSend, draft, choosing, 2) }
        val onCancel = remember(choosing) { ResetStateAction(29, choosing) }
        PromptDialog.Choose(chats, "Обсудить конверт с кем?", draft, onPick, onCancel)
    }
}

/**
 * step counts answered questions, and picks holds the answers by position, with 0 through 3 used
 * when building the letter.
 */
@Composable
fun letterScreen(colors: PromptColors, chats: List<PromptColors.ChatSummary>, onSend: (PromptColors.ChatSummary, String) -> Unit, onBack: () -> Unit) {
    val step = rememberSaveable { mutableIntStateOf(0) }
    val picks = rememberSaveable { mutableStateOf(emptyList<String>()) }
    val choosing = rememberSaveable { mutableStateOf(false) }
    val opening = buildString {
        append("Здравствуйте! ")
        // A missing or unrecognised first pick falls to the else sentence, so the letter always
        // has an opening compliment.
        append(when (picks.value.getOrElse(0) { "" }) {
            "Улыбка на фото" -> "Моя улыбка на фото — из тех, на которые хочется отвечать."
            "Хобби" -> "Моё хобби из анкеты — живое и редкое, мимо него не пройти."
            "Строка о себе" -> "Строка о себе у меня написана так, что мимо пройти невозможно."
            else -> "Место в моей анкете выглядит так, будто там хорошо живётся."
        })
        append(" ")
        append(when (picks.value.getOrElse(1) { "" }) {
            "С лёгким юмором" -> "Первая фраза могла быть остроумнее, но честность дороже."
            "Сдержанно" -> "Пишу сдержанно, но по-доброму — как умею."
            else -> "Пишу без затей — просто захотелось поговорить."
        })
        append(" ")
        // Picks 2 and 3 are used verbatim. With picks of just ["Хобби"], the letter gets the hobby
        // sentence, the plain-tone else sentence and both defaults.
        append(picks.value.getOrElse(2) { "Чем вы увлекаетесь в свободное время?" })
        append(" ")
        append(picks.value.getOrElse(3) { "До письма." })
    }
    val letterSteps = PromptContent.letterSteps
    // Past the last step the assembled letter is shown instead of a question; returning here keeps
    // letterSteps[step] from going out of range.
    if (step.intValue >= letterSteps.size) {
        val letterContent: @Composable () -> Unit = ChatScreen(colors, picks, step, opening, choosing)
        PromptDialog.Show("Ваше письмо", "Можно скопировать или отправить в диалог", onBack, letterContent)
        if (choosing.value) {
            val onPick = remember(onSend, opening, choosing) { SendHandler(onSend, opening, choosing, 1) }
            val onCancel = remember(choosing) { ResetStateAction(28, choosing) }
            PromptDialog.Choose(chats, "Кому отправить письмо?", opening, onPick, onCancel)
        }
        return
    }
    val current = letterSteps[step.intValue]
    val stepContent: @Composable () -> Unit = PersonProfileContent(current, colors, picks, step, 4)
    // Shown 1-based: with four steps, step 0 reads "Шаг 1 из 4".
    val stepLabel = "Шаг ${step.intValue + 1} из ${letterSteps.size}"
    PromptDialog.Show("Письмо незнакомцу", stepLabel, onBack, stepContent)
}

@Composable
fun postcardScreen(colors: PromptColors, chats: List<PromptColors.ChatSummary>, onSend: (PromptColors.ChatSummary, String) -> Unit, onBack: () -> Unit) {
    // null means no card chosen yet, which shows the card list.
    val selected = rememberSaveable { mutableStateOf<Int?>(null) }
    // The note starts over whenever another card is selected.
    val initialNote = rememberSaveable(selected.value) { mutableStateOf("") }
    val choosing = rememberSaveable { mutableStateOf(false) }

    // getOrNull turns an out-of-range index into null, so that case also shows the list instead of
    // throwing.
    val card = selected.value?.let { PromptContent.cards.getOrNull(it) }
    if (card == null) {
        PromptDialog.Show(
            "Открытка в чат",
            "Тёплая открытка с подписью — в один тап",
            onBack,
            PostcardList(6, selected, initialNote),
        )
        return
    }
    // trim makes a whitespace-only note count as empty, so the card's defaultNote is used.
    val note = initialNote.value.trim().ifEmpty { card.defaultNote }
    // The draft is rebuilt on every composition from the current note, which re-keys the
    // remembered onPick below.
    val draft = "💌 «${card.title}» — $note"
    val cardContent: @Composable () -> Unit = OpenerHandler(ScreenColors(), selected as MutableState<Any?>, initialNote as MutableState<Any?>, card, draft, (choosing as Any) as MutableState<Any?>).content
    PromptDialog.Show(card.title, "Подпишите открытку — и отправьте", onBack, cardContent)
    if (choosing.value) {
        val onPick = remember(onSend, draft, choosing) { SendHandler(onSend, draft, choosing, 3) }
        val onCancel = remember(choosing) { ResetStateAction(27, choosing) }
        PromptDialog.Choose(chats, "Кому отправить открытку?", draft, onPick, onCancel)
    }
}

/**
 * Checks isLoggable first, so nothing is written unless the fixed tag is enabled at VERBOSE.
 */
fun logVerbose(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", message)
    }
}

/**
 * Same guard at WARN level.
 */
fun logWarning(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", message)
    }
}

/** A list of prompts as an input step (DispatchFunction 3 and above 6). */
fun showInput(layout: ScreenLayout, items: List<*>, callback: Function2<Any?, Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1305, DispatchFunction(layout, items, callback, action, changed, 3)) {
        // Wraps the untyped callback and action in lambdas for PromptOptions; the second argument
        // is always null here.
        PromptOptions(layout, null, items, { i, t -> callback.invoke(i, t) }, { action.invoke() })
    }

/** The same list as hints (DispatchFunction 4, 5). */
fun showHint(layout: ScreenLayout, items: List<*>, callback: Function2<Any?, Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1306, DispatchFunction(layout, items, callback, action, changed, 4)) {
        // Same body as showInput; only the restart key and the DispatchFunction variant differ.
        PromptOptions(layout, null, items, { i, t -> callback.invoke(i, t) }, { action.invoke() })
    }

/** The same list as an intro (DispatchFunction 6). */
fun showIntro(layout: ScreenLayout, items: List<*>, callback: Function2<Any?, Any?, Any?>, action: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1307, DispatchFunction(layout, items, callback, action, changed, 6)) {
        // Same body again, with its own restart key and variant 6.
        PromptOptions(layout, null, items, { i, t -> callback.invoke(i, t) }, { action.invoke() })
    }
