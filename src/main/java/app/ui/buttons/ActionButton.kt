/*
 * Draws the full-width accent button used on cards: a Material button with Accent fill, white
 * content and a semi-bold label that runs the given click lambda.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.Accent

/** The full-width accent button of the cards (SubscriptionStatusItem's «Подключить тариф»). */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // The explicit container and content colours replace the Material button defaults, so the
    // label is always white on Accent.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Color.White),
    ) { Text(text, fontWeight = FontWeight.SemiBold) }
}
