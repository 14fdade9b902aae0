// Stand-in for androidx.compose.ui.draw.ShadowKt under the package O.
package O

import N.color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShadowKt {
    /**
     * shadow(elevation, shape, clip, ambientColor, spotColor) with the defaults of the masked ones (bit 0
     * elevation … bit 4 spotColor); clip is never passed, so it takes its default (elevation > 0).
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Number, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier {
        fun given(index: Int) = mask and (1 shl index) == 0
        val e = if (given(0)) elevation.toFloat().dp else 0.dp
        return modifier.shadow(
            e,
            if (given(1) && shape != null) shape else RectangleShape,
            e > 0.dp,
            if (given(3)) color(ambientColor) else DefaultShadowColor,
            if (given(4)) color(spotColor) else DefaultShadowColor,
        )
    }
}
