package app.chat.prompts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies

/**
 * Renders question as the text of an animated content slot, taking its colour from screenLayout so the
 * text follows that layout's text colour.
 */
class ChatBubbleContent(val screenLayout: ScreenLayout) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, question: String) {
        Text(
            text = question,
            modifier = Modifier
                .padding(20.dp),
            color = this.screenLayout.textColor,
            fontSize = 19.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.fontFamily,
            lineHeight = 26.sp
        )
    }
}
