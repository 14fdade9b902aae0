// Stand-ins for androidx.compose.ui.unit under the package S0: a_2 ConstraintsKt/Constraints members
// (hasBoundedWidth, maxWidth), Density (toPx, toDp for raw Dp values), TextUnit the boxed TextUnit.
package S0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object a_2 {
    /** constraints.hasBoundedWidth */
    @JvmStatic
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    /** constraints.maxWidth */
    @JvmStatic
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
}

/** The boxed TextUnit (raw form). */
class TextUnit(@JvmField val packedValue: Long)

/** dp.toPx() */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()

/** px.toDp() (as its raw Float) */
fun Density.toDp(px: Int): Float = px.toDp().value
