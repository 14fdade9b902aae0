// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the minified name T1.j_2.
package T1

import N.color
import androidx.compose.ui.graphics.Brush

object j_2 {
    /** Brush.verticalGradient(colors) */
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { color((it as g0.s_2).value) })
}
