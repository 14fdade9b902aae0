/*
 * Draws a card for sending one greeting from a fixed list. It shows today's remaining count, an
 * optional list of greeting choices, the last result message, and either a send link or a link to
 * lift the limits. The chosen greeting lives in state remembered by this composable, starting at
 * the first option, and only its text is passed to onSend. The caller owns remaining, isSending
 * and message; the panel reads them and reports taps back through onSend and onPaywall.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.WavingHand
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AccentColor
import app.theme.BodyFontFamily
import app.theme.SecondaryTextColor
import app.theme.TitleFontFamily
import app.theme.TitleTextColor

/**
 * The order of this list matters, because the first entry is the default choice. Only the text of
 * an option is ever sent.
 */
private val greetings = listOf(
    GreetingOption("icebreaker", "Привет! Давай познакомимся?", Icons.Filled.WavingHand),
    GreetingOption("compliment", "У тебя интересная анкета — расскажешь о себе?", Icons.Filled.Favorite),
    GreetingOption("coffee", "Как насчёт чашки кофе на этой неделе?", Icons.Filled.Coffee),
)

/**
 * A verified woman's greeting to matching men: pick a greeting and send it; [message] is the last
 * result. With no greetings left today the panel offers [onPaywall].
 */
@Composable
fun FlirtPanel(remaining: Int, isSending: Boolean, message: String?, onSend: (String) -> Unit, onPaywall: () -> Unit, compact: Boolean) {
    // The choice survives recomposition. In compact mode the list is hidden, so a send uses
    // whatever choice is stored, which is the first greeting if none was picked.
    val chosen = remember { mutableStateOf(greetings.first()) }
    // There is 12dp of padding outside the white background and 16dp inside it.
    Column(Modifier.fillMaxWidth().padding(12.dp).background(Color.White, RoundedCornerShape(18.dp)).padding(16.dp)) {
        Text("Приветствие мужчинам", color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        Text("Осталось сегодня: $remaining", color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
        if (!compact) for (option in greetings) {
            Row(Modifier.fillMaxWidth().clickable { chosen.value = option }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The accent tint marks the option equal to the current choice; all other options
                // stay grey.
                Icon(option.icon, null, Modifier.size(20.dp), tint = if (option == chosen.value) AccentColor else SecondaryTextColor)
                Text(option.text, Modifier.padding(start = 8.dp), color = TitleTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
            }
        }
        // The result line appears only when the caller passes a non-null message.
        message?.let { Text(it, Modifier.padding(top = 6.dp), color = AccentColor, fontSize = 13.sp, fontFamily = BodyFontFamily) }
        // The count decides which link shows. With remaining 1 the send link appears; once the
        // caller lowers it to 0 (or below), the paywall link takes its place.
        if (remaining > 0) {
            // While isSending is true the label changes and the click is turned off, so a second
            // tap cannot start another send.
            Text(if (isSending) "Отправка…" else "Отправить приветствие",
                Modifier.padding(top = 8.dp).clickable(enabled = !isSending) { onSend(chosen.value.text) },
                color = AccentColor, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
        } else {
            // At this point no greetings are left, so the only action offered is onPaywall.
            Text("Снять ограничения", Modifier.padding(top = 8.dp).clickable(onClick = onPaywall), color = AccentColor, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
        }
    }
}
