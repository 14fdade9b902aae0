package app.chat.prompts

import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent
import app.theme.BodyFont

/** Shares a prompt's text through the system share sheet. */
object CardShare {
    @Composable
    fun ShareButton(text: String, modifier: Modifier = Modifier, onShared: () -> Unit = {}) {
        val context = LocalContext.current
        Text(
            text = "Поделиться",
            modifier = modifier
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, Accent, RoundedCornerShape(14.dp))
                .clickable {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(send, null))
                    onShared()
                }
                .padding(horizontal = 16.dp, vertical = 13.dp),
            color = Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFont,
        )
    }

    /** The share button as the cards call it: (text, modifier, composer, changed). */
    @JvmStatic
    fun ShareButton(text: String, modifier: Modifier?, composer: N.m_2, changed: Int) =
        composer.show { ShareButton(text, modifier ?: Modifier) }
}
