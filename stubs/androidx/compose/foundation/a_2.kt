// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt under the minified name a_2.
package androidx.compose.foundation

import N.color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush, shape) with the defaults of the masked ones */
    @JvmStatic
    fun background(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier =
        modifier.background(g0.brushOf(brush), if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape) */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** clickable(enabled, onClickLabel, onClick) with the defaults of the masked ones */
    @JvmStatic
    fun clickable(mask: Int, onClick: () -> Any?, modifier: Modifier, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }
}
