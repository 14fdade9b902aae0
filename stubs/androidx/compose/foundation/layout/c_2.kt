// Stand-in for androidx.compose.foundation.layout.SizeKt under the minified name c_2. Dp arguments come
// as Float or Int (Number).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** FillWholeMaxSize, the modifier fillMaxSize() gives */
    @JvmField
    val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(height) */
    @JvmStatic
    fun height(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** width(width) */
    @JvmStatic
    fun width(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** size(size) */
    @JvmStatic
    fun size(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** size(width, height) */
    @JvmStatic
    fun size(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** heightIn(min, max) with the defaults (unspecified) of the masked ones */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )

    /** widthIn(min, max) with the defaults (unspecified) of the masked ones */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )
}
