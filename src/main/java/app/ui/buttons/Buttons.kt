/*
 * Draws the gradient primary button of the prompt screens, and wraps it in Buttons for callers
 * that pass their composer explicitly. The wrapper shows the composable in that composer and
 * derives the busy flag from the default mask. While busy, the button is faded and ignores taps.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AccentGradient
import app.theme.BodyFont

/** The main action button of the prompt screens: full width, accent gradient, white label. */
@Composable
fun PrimaryButton(text: String, busy: Boolean = false, onClick: () -> Unit) {
    // Modifier order matters here. Alpha fades everything after it, and clip precedes background
    // so the gradient gets rounded corners. Clickable precedes padding, so taps on the padded area
    // count too.
    Box(
        modifier = Modifier.fillMaxWidth()
            .alpha(if (busy) 0.55f else 1f)
            .clip(RoundedCornerShape(14.dp))
            .background(AccentGradient)
            .clickable(enabled = !busy, onClick = onClick)
            .padding(vertical = 13.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = BodyFont)
    }
}

/** The button as the screens call it with their composer: (text, busy, onClick, composer, changed, defaults). */
object Buttons {
    /**
     * Bit 2 of default marks busy as not passed. With default 2, busy is false whatever was given;
     * with 0, the given value is used. The lambda's result is dropped.
     */
    @JvmStatic
    fun PrimaryButton(text: String, busy: Boolean, onClick: () -> Any?, composer: N.m_2, changed: Int, default: Int) =
        composer.show { PrimaryButton(text, busy = default and 2 == 0 && busy) { onClick() } }
}
