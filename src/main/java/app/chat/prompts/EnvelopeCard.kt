/*
 * Draws the day's envelope prompt as a white-on-gradient card inside animated-visibility content.
 * Because invoke is an extension on AnimatedVisibilityScope, it is called from AnimatedVisibility
 * content, which controls when the card enters and leaves. The card reads title, subtitle and body
 * from the chosen PromptContent.envelopes entry. The title fills a round badge in the header row,
 * and the subtitle and body stack below it.
 */
package app.chat.prompts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies

/**
 * Renders one item from PromptContent as a gradient card; the caller chooses which item by index.
 */
object EnvelopeCard {
    /**
     * Nothing is remembered here, so each recomposition reads the entry at index again, and
     * passing a new index swaps the texts in place.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke(index: Int) {
        // Indexing throws when index falls outside PromptContent.envelopes, so callers must pass a
        // valid position.
        val item = PromptContent.envelopes[index]
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(Brush.linearGradient(GradientPalette.GOLD_SKY.colors))
                .border(1.dp, Color.White.copy(alpha = 0.28f), RoundedCornerShape(18.dp))
                .padding(20.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Round badge holding the item's leading symbol
                Box(
                    Modifier
                        .size(42.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.2f))
                        .border(1.dp, Color.White.copy(alpha = 0.5f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The title is drawn at 20sp inside a 42dp circle that clips its content, so
                    // only a short symbol fits without being cut off.
                    Text(item.title, fontSize = 20.sp)
                }
                // This label is fixed text and reads the same for every index.
                Text("Сегодняшний конверт", modifier = Modifier.padding(start = 10.dp), color = Color.White.copy(alpha = 0.92f), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.default)
            }
            Text(item.subtitle, modifier = Modifier.padding(top = 14.dp), color = Color.White, fontSize = 14.5.sp, fontFamily = FontFamilies.default, lineHeight = 21.sp)
            // The body is set larger than the subtitle and in the heading font, which makes it the
            // card's main line.
            Text(item.body, modifier = Modifier.padding(top = 14.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.heading, lineHeight = 22.sp)
        }
    }
}
