package app.chat.prompts

import N.m_2
import N.restartable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.RouteAction
import app.chat.screen.ChatAction
import app.chat.screen.ChatBatchAction
import app.chat.ui.OptionRow
import app.chat.ui.RowText
import app.theme.Accent

/** The prompt screens' shared pieces, as their restart lambdas name them. */
object ChatScreens {
    /** A card with a title, a caption and its content; a tap runs [onClick]. */
    @JvmStatic
    fun PromptCard(title: String, caption: String, onClick: Function0<Any?>, content: V.a_2, composer: m_2, changed: Int) =
        composer.restartable(1500, RouteAction(title, caption, onClick, content, changed)) {
            Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(12.dp)) {
                RowText(title, title = true)
                RowText(caption)
                content.invoke(currentComposer, 0)
            }
        }

    /** A prompt's text. */
    @JvmStatic
    fun chatPrompt(text: String, modifier: androidx.compose.ui.Modifier, composer: m_2, changed: Int) =
        composer.restartable(1501, ChatAction(changed, 3, text, modifier)) { Text(text, modifier, fontSize = 16.sp) }

    /** A titled list of prompts with the picked one marked; a tap picks one, «Закрыть» closes. */
    @JvmStatic
    fun promptList(prompts: List<*>, title: String, picked: String, onPick: Function1<Any?, Any?>, onClose: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1502, ChatBatchAction(prompts, title, picked, onPick, onClose, changed)) {
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                RowText(title, title = true)
                prompts.forEach { OptionRow(it.toString(), it.toString() == picked) { onPick.invoke(it) } }
                TextButton(onClick = { onClose.invoke() }) { Text("Закрыть", color = Accent) }
            }
        }

    /** A choice among an enum's entries, each shown by [labelOf]. */
    @JvmStatic
    fun promptInput(title: String, entries: kotlin.enums.EnumEntries<*>, picked: Enum<*>, onPick: Function1<Any?, Any?>, labelOf: Function1<Any?, Any?>, composer: m_2, changed: Int) =
        composer.restartable(1503, ChatBatchAction(title, entries, picked, onPick, labelOf, changed)) {
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                RowText(title)
                Row { entries.forEach { OptionRow(labelOf.invoke(it).toString(), it == picked) { onPick.invoke(it) } } }
            }
        }
}
