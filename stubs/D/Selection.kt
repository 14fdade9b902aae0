// Stand-ins for androidx.compose.foundation names under the minified package D: s0_2 the merged bounds
// lambda of ScrollIntoView (case 8: the given rect, or the whole node while attached), H0_2
// TextFieldSelectionManager (wrapped, in H0_2.java).
package D

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class s0_2(private val case: Int, private val bounds: f0.d_2?, private val coordinates: LayoutCoordinates) : () -> Rect? {
    override fun invoke(): Rect? =
        bounds?.real ?: coordinates.takeIf { it.isAttached }?.size?.toSize()?.let { Rect(androidx.compose.ui.geometry.Offset.Zero, it) }
}
