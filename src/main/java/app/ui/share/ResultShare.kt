/*
 * Builds the shareable quiz-result card for screens that pass their composer explicitly. It shows
 * the text in a rounded, bordered box coloured from the screen's ScreenColors, with a send button
 * and CardShare's share button beneath it. Send hands the same text to onSend, and sharing reports
 * back through onShared.
 */
package app.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import N.color
import app.chat.prompts.CardShare
import app.chat.prompts.ScreenColors
import app.theme.BodyFont
import app.ui.buttons.PrimaryButton

/** The shareable summary of a quiz result with «Отправить в чат» and the share button. */
object ResultShare {
    @JvmStatic
    fun ShareCard(colors: ScreenColors, text: String, onSend: (String) -> Unit, onShared: () -> Unit, composer: N.m_2, changed: Int) =
        composer.show {
            Column(Modifier.fillMaxWidth()) {
                // Clip precedes background, and the border uses the same 16 dp shape, so the fill
                // and the outline share one set of rounded corners. The final padding keeps the
                // text 16 dp off the border.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(color(colors.background))
                        .border(1.dp, color(colors.border), RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    color = color(colors.textColor),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = BodyFont,
                )
                Row(
                    Modifier.fillMaxWidth().padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With weight 1f, the send button takes all the width the share button leaves,
                    // with 10 dp between them. Tapping it sends exactly the text shown on the
                    // card.
                    Box(Modifier.weight(1f)) { PrimaryButton("Отправить в чат") { onSend(text) } }
                    CardShare.ShareButton(text, onShared = onShared)
                }
            }
        }
}
