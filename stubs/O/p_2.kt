// Stand-in for androidx.compose.ui.unit.TextUnitKt, androidx.compose.ui.draw.ClipKt and
// androidx.compose.animation.AnimatedContentKt merged under the minified name O.p_2.
package O

import N.raw
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.sp

object p_2 {
    /** value.sp */
    @JvmStatic
    fun cream73(value: Int): Long = raw(value.sp)

    /** value.sp */
    @JvmStatic
    fun cream53(value: Double): Long = raw(value.sp)

    /** clip(shape) */
    @JvmStatic
    fun clay82(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
