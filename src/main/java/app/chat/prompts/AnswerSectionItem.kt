/*
 * Renders one of three sections of a daily-question answer list as a lazy-list item: a question
 * card, the user's own answer card, or a header that counts answers. The ReadyResult and
 * AnswerColors are fixed at construction, and kind picks the section each time the item composes.
 * Because invoke is an extension on LazyItemScope, it can only be called from inside a lazy list's
 * item block.
 */
package app.chat.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies

/**
 * kind defaults to 2, so an instance built without it renders the answers header, as does any
 * value other than 0 or 1.
 */
internal class AnswerSectionItem(private val result: ReadyResult, private val colors: AnswerColors, private val kind: Int = 2) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // 0: question card, 1: the user's own answer, otherwise: answers header
        when (kind) {
            // The card is clipped before the background is drawn, so the gradient follows the 16dp
            // rounded corners; the border takes the same shape at 35% alpha.
            0 -> Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Brush.linearGradient(listOf(colors.surfaceHighlight, colors.surface)))
                    .border(1.dp, colors.outline.copy(alpha = 0.35f), RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                Text("Вопрос дня 💬", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = colors.title, fontFamily = FontFamilies.heading)
                // When result.question is null the question line is left out, so the card shows
                // only the title and the participant label.
                result.question?.let { Text(it, modifier = Modifier.padding(top = 8.dp), color = colors.title, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.default, lineHeight = 21.sp) }
                // For example, a city of "Казань" yields "Ответы людей из города: Казань", while a
                // null city falls back to the generic "Ответы участников".
                val participantLabel = result.city?.let { "Ответы людей из города: $it" } ?: "Ответы участников"
                Text(participantLabel, modifier = Modifier.padding(top = 8.dp), color = colors.body, fontSize = 12.5.sp, fontFamily = FontFamilies.default)
            }
            // A flat surface with an accent border at half alpha sets the user's own answer apart
            // from the gradient question card.
            1 -> Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surface)
                    .border(1.dp, colors.accent.copy(alpha = 0.5f), RoundedCornerShape(16.dp))
                    .padding(14.dp)
            ) {
                Text("Ваш ответ сегодня ✔", color = colors.accent, fontSize = 12.5.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.default)
                // This card shows result.myAnswer as-is, with no check for empty text.
                Text(result.myAnswer.orEmpty(), modifier = Modifier.padding(top = 6.dp), color = colors.title, fontSize = 14.sp, fontFamily = FontFamilies.default, lineHeight = 20.sp)
            }
            else -> Text(if (result.answers.isEmpty()) "Ответы" else "Ответы · ${result.answers.size}", modifier = Modifier.padding(top = 8.dp), color = colors.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.heading)
        }
    }
}
