// Stand-in for androidx.compose.ui.draw's Modifier.alpha under the minified name M2.a_2.
package M2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    /** modifier.alpha(alpha) */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
