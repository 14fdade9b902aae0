package app.chat.prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * «Свидание-рулетка» in the form of RouletteScreen: budget and mood, the
 * reel spun by «Крутить» (RouletteSpinEffect, 2.5 s), the idea, «Предложить в чат» → the chat
 * picker, «Ещё раз».
 */
@Composable
fun DateRoulette(
    colors: PromptColors,
    chats: List<Chat>,
    onSend: (Chat, String) -> Unit,
    onBack: () -> Unit,
) {
    val budget = remember { mutableStateOf<Any?>(BudgetState.entries.first()) }
    val mood = remember { mutableStateOf<Any?>(DateMood.entries.first()) }
    val spinning = remember { mutableStateOf<Any?>(false) }
    val selectedTitle = remember { mutableStateOf<Any?>(null) }
    val choosing = remember { mutableStateOf<Any?>(false) }
    val wheel = remember { m.d_2.of(0f) }
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { c3.ContextScope(coroutineScope) }

    // Ideas for the chosen budget and mood; every idea when none matches both.
    val ideas = remember(budget.value, mood.value) {
        dateIdeas.filter { it.budget == budget.value && it.mood == mood.value }.ifEmpty { dateIdeas }
    }
    val selected = ideas.firstOrNull { it.title == selectedTitle.value }
    // While spinning, the wheel runs through the list three times.
    val shown = if (spinning.value == true) ideas[(wheel.value * (ideas.size * 3f)).toInt() % ideas.size] else selected ?: ideas.first()

    PromptDialog.Show("Свидание-рулетка", "Идея свидания под бюджет и настроение", onBack) {
        Column {
            @Suppress("UNCHECKED_CAST")
            RouletteScreen(
                budget, mood, colors, ideas, scope, wheel, selected, selectedTitle, shown,
                spinning as MutableState<Boolean>, choosing as MutableState<String>,
            ).invoke(this, N.q(currentComposer), 0)
        }
    }
    if (choosing.value == true && selected != null) {
        val text = selected.title + ". " + selected.description
        PromptDialog.Choose(chats, "Кому предложить идею?", text, { chat -> onSend(chat, text); choosing.value = false }, { choosing.value = false })
    }
}
