// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the package y.
package y

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape(radius) */
    @JvmStatic
    fun RoundedCornerShape(radius: Number): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.toFloat().dp)
}
