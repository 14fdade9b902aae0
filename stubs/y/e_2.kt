// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the minified name y.e_2.
package y

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val amber: Shape = CircleShape

    /** RoundedCornerShape(radius) */
    @JvmStatic
    fun amber(radius: Number): Shape = RoundedCornerShape(radius.toFloat().dp)
}
