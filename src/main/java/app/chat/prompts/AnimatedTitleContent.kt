/*
 * Lays out a full-width column with 16dp padding: a heading-styled text in colors.textColor, then
 * a smaller body-font text in colors.secondaryTextColor. The receiver AnimatedContentScope is not
 * used in the body; it only limits where the function can be called.
 */
package app.chat.prompts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BodyFontFamily
import app.theme.HeadingFontFamily

/**
 * Shows the title, and under it the text of the DateIdea in ideas that has that title.
 */
@Composable
fun AnimatedContentScope.AnimatedTitleContent(
    title: String,
    colors: PromptColors,
    ideas: List<DateIdea>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            title,
            color = colors.textColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = HeadingFontFamily,
            lineHeight = 22.sp,
        )
        // The title must match some idea in ideas, or first throws NoSuchElementException; if
        // several ideas share the title, the earliest one's description is shown.
        val description = ideas.first { it.title == title }.description
        Text(
            description,
            modifier = Modifier.padding(top = 6.dp),
            color = colors.secondaryTextColor,
            fontSize = 13.sp,
            fontFamily = BodyFontFamily,
            lineHeight = 18.sp,
        )
    }
}
