/*
 * Shows the talk formats as a list of cards, and then the question deck of the chosen format.
 * TalkFormatList writes the chosen format into `selected` and sets `showQuestions`. The deck is
 * shown only while both are set. LetterFactory moves `index` through the questions and sets
 * `sending`, which opens the chat picker. Picking a chat hands the current question to onSend.
 */
package app.chat.prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import app.chat.ui.LetterFactory
import app.chat.ui.TalkFormatList
import app.quiz.QuestionSet
import app.quiz.QuizColors
import app.theme.Ink
import app.theme.InkMuted
import app.theme.TextColorPalette

/**
 * The talk formats: the format cards («N вопросов», TalkFormatList); a card opens its question
 * deck (LetterFactory kind 3: the question card, «Следующий вопрос» wrapping to the first,
 * «Отправить в чат» → chat picker → [onSend]).
 */
@Composable
fun TalkFormatsScreen(chats: List<Chat>, onSend: (Chat, String) -> Unit, onBack: () -> Unit) {
    val selected = remember { mutableStateOf<TalkFormat?>(null) }
    val showQuestions = rememberSaveable { mutableStateOf(false) }
    val format = selected.value
    // `selected` uses plain remember while `showQuestions` is saveable. After recreation
    // `selected` is null, so the list is shown.
    if (format == null || !showQuestions.value) {
        PromptDialog.Show("Форматы разговоров", "Колоды вопросов для свидания и переписки", onBack) {
            Column { TalkFormatList(formatPalette, selected, showQuestions) }
        }
        return
    }
    // These states are keyed on the format, so opening another format starts at question 0 with
    // the picker closed.
    val deck = remember(format) { QuestionSet(format.questions) }
    val index = remember(format) { mutableStateOf<Any?>(0) }
    val sending = remember(format) { mutableStateOf<Any?>(false) }
    val question = format.questions[index.value as Int]
    // Back from the deck returns to the list and keeps `selected`.
    PromptDialog.Show(format.title, "Вопрос ${(index.value as Int) + 1} из ${format.questions.size}", { showQuestions.value = false }) {
        Column { LetterFactory(deck, deckColors, index, question, sending).invoke(this, N.q(currentComposer), 0) }
    }
    if (sending.value == true) {
        // Picking a chat or dismissing the picker both close it first. Only picking a chat sends
        // the question.
        PromptDialog.Choose(chats, "Кому отправить вопрос?", question, { chat -> sending.value = false; onSend(chat, question) }, { sending.value = false })
    }
}

/**
 * The format cards are white with the card border, and use Ink for titles and InkMuted for
 * descriptions.
 */
private val formatPalette = FormatPalette(Color.White, TextColorPalette.CardBorder, Ink, InkMuted)

private val deckColors = QuizColors(N.raw(Color.White), N.raw(TextColorPalette.CardBorder), N.raw(Color(0x0F38251E)), N.raw(Color(0xFFB4472E)), N.raw(Color.White))
