// Stand-in for androidx.compose.foundation.layout.PaddingKt and OffsetKt under the minified name a_2.
// Dp arguments come as Float or Int (Number); a set bit of a mask takes that parameter's default (0).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun dp(value: Number): Dp = value.toFloat().dp

private fun dp(mask: Int, bit: Int, value: Number): Dp = if (mask and (1 shl bit) != 0) 0.dp else dp(value)

object a_2 {
    /** padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(dp(horizontal), dp(vertical))

    /** padding(horizontal, vertical) with the defaults (0) of the masked ones */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, horizontal), dp(mask, 1, vertical))

    /** padding(start, top, end, bottom) with the defaults (0) of the masked ones */
    @JvmStatic
    fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, start), dp(mask, 1, top), dp(mask, 2, end), dp(mask, 3, bottom))

    /** offset(x, y) */
    @JvmStatic
    fun offset(modifier: Modifier, x: Number, y: Number): Modifier = modifier.offset(dp(x), dp(y))
}
