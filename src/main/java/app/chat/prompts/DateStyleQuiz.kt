package app.chat.prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback
import app.auth.ui.AuthScreenLambda

/**
 * «Мой стиль свиданий» (G7): one swipe card per question (AuthScreenLambda variant 1) until every
 * card is answered, then the style result (OpenerHandler kind 0), whose summary can be sent to a
 * chat through the picker.
 */
@Composable
fun DateStyleQuiz(
    chats: List<Chat>,
    onSend: (Chat, String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = remember { ScreenColors() }
    val cards = remember { N.stateOf<Any?>(QuizData.questions) }
    val index = remember { N.intStateOf(0) }
    val scores = remember { N.stateOf<Any?>(emptyMap<String, Int>()) }
    val offset = remember { N.floatStateOf(0f) }
    val direction = remember { N.intStateOf(0) }
    // The summary waiting for a chat to be picked; null while the picker is closed.
    val pending = remember { N.stateOf<Any?>(null) }
    val haptic = n0.PlatformHapticFeedback(LocalHapticFeedback.current)
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { c3.e_2(coroutineScope) }
    val list = cards.value as List<*>

    val done = index.intValue >= list.size
    val subtitle = if (done) "Твой результат" else "Карточка ${index.intValue + 1} из ${list.size}"
    PromptDialog.Show("Мой стиль свиданий", subtitle, onBack) {
        Column {
            if (!done) {
                val card = list[index.intValue] as DilemmaCard
                AuthScreenLambda(colors, index, cards, card, haptic, scores, scope, offset, direction)
                    .invoke(this, N.q(currentComposer), 0)
            } else {
                val result = remember { OpenerHandler(colors, { text: String -> pending.value = text }, {}, scores, index, pending) }
                result.invoke(this, N.q(currentComposer), 0)
            }
        }
    }
    val text = pending.value as String?
    if (text != null) {
        PromptDialog.Choose(chats, "Кому отправить?", text, { chat -> onSend(chat, text); pending.value = null }, { pending.value = null })
    }
}
