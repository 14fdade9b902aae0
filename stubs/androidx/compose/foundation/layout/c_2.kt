// Stand-in for androidx.compose.foundation.layout.SizeKt under the minified name c_2. Dp arguments come
// as Float or Int (Number).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxSize() */
    @JvmField
    val amber30: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun amber30(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun amber(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(height) */
    @JvmStatic
    fun amber51(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** width(width) */
    @JvmStatic
    fun clay17(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** size(size) */
    @JvmStatic
    fun amberx(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** size(width, height) */
    @JvmStatic
    fun clay42(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** heightIn(min, max) with the defaults (unspecified) of the masked ones */
    @JvmStatic
    fun amber82(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )

    /** widthIn(min, max) with the defaults (unspecified) of the masked ones */
    @JvmStatic
    fun clay45(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )
}
