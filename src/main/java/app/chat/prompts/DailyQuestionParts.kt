package app.chat.prompts

import N.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import store.myappsonline.chat35.net.ParlorAnswerDto

// Minimal stand-ins (to be taken over by the owner of the daily question) for the list items that
// PhotoPickHandler's list mode builds: the question, the user's answer, the answers header, the
// answer form and one row per answer; and the state type that ReadyResult is one of.

internal interface ParlorState

/** Kind 0 the question, 1 the user's own answer, otherwise the answers header. */
internal class ScreenSection(private val result: ReadyResult, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    constructor(layout: ScreenLayout, result: ReadyResult, kind: Int) : this(result, kind)
    constructor(result: ReadyResult, layout: ScreenLayout) : this(result, 2)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            0 -> result.question.orEmpty()
            1 -> "Ваш ответ сегодня ✔\n${result.myAnswer.orEmpty()}"
            else -> "Ответы · ${result.answers.size}"
        }
        (composer as m_2).show { Text(text, Modifier.padding(vertical = 8.dp)) }
        return Unit
    }
}

/** The answer form, shown while the user has not answered: the question it answers. */
internal class PhotoUploadSection(
    layout: ScreenLayout, sending: N.f0_2<Any?>, answer: N.f0_2<Any?>, failed: N.f0_2<Any?>,
    api: c3.e_2, private val question: String, message: N.f0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as m_2).show { Text(question, Modifier.padding(vertical = 8.dp)) }
        return Unit
    }
}

/** The key of an answer row: its author's id. */
internal class ItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ParlorAnswerDto).userId
}

/** One answer (scope, index, composer, changed); a tap hands its author's id to [onSelect]. */
internal class ListItemContent(
    private val items: List<*>, layout: ScreenLayout, private val onSelect: (Any?) -> Any?, private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val answer = items[index as Int] as ParlorAnswerDto
        (composer as m_2).show {
            Text("${answer.name}: ${answer.answer}", Modifier.clickable { onSelect(answer.userId) }.padding(vertical = 8.dp))
        }
        return Unit
    }
}
