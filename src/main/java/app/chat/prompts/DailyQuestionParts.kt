package app.chat.prompts

import N.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.ReactionHandler
import app.theme.BodyFont
import app.theme.TextColorPalette
import app.ui.buttons.PrimaryButton
import store.myappsonline.chat35.net.ParlorAnswerDto
import androidx.compose.runtime.MutableState

// The list items that PhotoPickHandler's list mode builds for the daily question: the question,
// the member's answer (or the answer form while there is none), the answers header and one card per
// answer; and the state type that ReadyResult is one of.

internal interface ParlorState

/** Kind 0 the question, 1 the member's own answer, otherwise the answers header (AnswerSectionItem). */
internal class ScreenSection(private val result: ReadyResult, private val layout: ScreenLayout, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    constructor(layout: ScreenLayout, result: ReadyResult, kind: Int) : this(result, layout, kind)
    constructor(result: ReadyResult, layout: ScreenLayout) : this(result, layout, 2)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val item = AnswerSectionItem(result, AnswerColors(layout), kind)
        (composer as m_2).show { with(item) { (scope as LazyItemScope).invoke() } }
        return Unit
    }
}

/**
 * The answer form, shown while the member has not answered today: «Ответить» runs ReactionHandler's
 * submit (at least 2 characters after trimming, then SaveParlorAnswer; [refresh] reloads the question).
 */
internal class AnswerForm(
    private val layout: ScreenLayout, private val sending: MutableState<Any?>, private val answer: MutableState<Any?>, private val refresh: MutableState<Any?>,
    private val sendScope: c3.ContextScope, private val deckId: String, private val error: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as m_2).show {
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(color(layout.surface))
                    .border(1.dp, color(layout.border), RoundedCornerShape(16.dp)).padding(14.dp),
            ) {
                Text("Ваш ответ", color = color(layout.title), fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold, fontFamily = BodyFont)
                OutlinedTextField(
                    value = answer.value as String,
                    // The server takes up to 500 characters.
                    onValueChange = { if (it.length <= 500) answer.value = it },
                    placeholder = { Text("Поделитесь историей — так вас заметят…") },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).heightIn(min = 84.dp),
                )
                (error.value as String?)?.let {
                    Text(it, Modifier.padding(top = 8.dp), color = TextColorPalette.Error, fontSize = 12.5.sp, fontFamily = BodyFont)
                }
                Column(Modifier.padding(top = 10.dp)) {
                    PrimaryButton(if (sending.value == true) "Отправляем…" else "Ответить", busy = sending.value == true) {
                        ReactionHandler(sending, sendScope, answer, error, refresh, deckId).invoke()
                    }
                }
            }
        }
        return Unit
    }
}

/** The key of an answer row: its author's id. */
internal class ItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ParlorAnswerDto).userId
}

/** One answer card (AnswerListItem kind 0); «Написать» hands its author's id to [onSelect] (ValueAction kind 3). */
internal class ListItemContent(
    private val items: List<*>, layout: ScreenLayout, private val onSelect: (Any?) -> Any?, private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = AnswerListItem(items, PromptColors(), { onSelect((it as ParlorAnswerDto).userId) }, kind)
        (composer as m_2).show { item.invoke(scope!!, index as Int) }
        return Unit
    }
}

/** The colours that AnswerSectionItem reads, from the screen's layout. */
class AnswerColors(layout: ScreenLayout) {
    val surfaceHighlight: Color = color(layout.background)
    val surface: Color = color(layout.surface)
    val outline: Color = color(layout.border)
    val accent: Color = color(layout.accent)
    val title: Color = color(layout.title)
    val body: Color = color(layout.muted)
}

private fun color(raw: Long) = Color(raw.toULong())

/** The quiz card of the catalog grid (AnswerListItem's other kind). */
@Composable
internal fun QuizGridCard(item: PromptData, colors: PromptColors, onClick: () -> Unit) {
    Column(
        Modifier.clip(RoundedCornerShape(18.dp)).background(colors.background)
            .border(1.dp, colors.borderColor, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick).padding(14.dp),
    ) {
        Text(item.icon, fontSize = 26.sp)
        Text(item.title, Modifier.padding(top = 6.dp), color = colors.textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(item.summary, Modifier.padding(top = 4.dp), color = colors.subtleColor, fontSize = 12.sp, fontFamily = BodyFont)
    }
}

