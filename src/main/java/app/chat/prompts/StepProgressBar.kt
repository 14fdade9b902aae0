/*
 * Draws a 4 dp track whose gradient-filled inner bar covers a share of the width given by
 * progress.
 */
package app.chat.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AccentGradient
import app.theme.Ink

/** The progress bar above a quiz card. */
object StepProgressBar {
    @JvmStatic
    fun show(progress: Float, composer: N.m_2, changed: Int) = composer.show {
        Box(Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(4.dp)).background(Ink.copy(alpha = 0.12f))) {
            // Progress is clamped to between 0.04 and 1. A progress of 0 still shows a 4% sliver,
            // 0.5 fills half the track, and 1.5 fills the whole track.
            Box(Modifier.fillMaxWidth(progress.coerceIn(0.04f, 1f)).height(4.dp).background(AccentGradient))
        }
    }
}
