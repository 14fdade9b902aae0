package app.chat.ui

import N.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.prompts.ScreenLayout

/**
 * The list item that PhotoPickHandler's list mode shows when nobody has answered yet.
 */
internal class SectionContent(private val kind: Int, layout: ScreenLayout) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as m_2).show { Text("Пока никто не ответил.\nВаш ответ будет первым!", Modifier.padding(vertical = 8.dp)) }
        return Unit
    }
}
