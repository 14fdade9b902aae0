// Stand-in for androidx.compose.ui.draw.AlphaKt (Modifier.alpha) under the name M2.AlphaKt.
package M2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object AlphaKt {
    /** modifier.alpha(alpha) */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
