// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the minified name y.e_2.
package y

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(radius) */
    @JvmStatic
    fun RoundedCornerShape(radius: Number): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.toFloat().dp)
}
