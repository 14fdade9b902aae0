// Stand-ins for androidx.compose.ui.node types under minified names: m_2 DelegatableNode, a0_2 the
// node's LayoutCoordinates (NodeCoordinator), wrapped; unwrap gives the real coordinates back.
package x0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

interface m_2 : DelegatableNode

class a0_2 private constructor(@JvmField val real: LayoutCoordinates) : LayoutCoordinates by real {
    companion object {
        @JvmStatic
        fun wrap(coordinates: LayoutCoordinates): a0_2 = coordinates as? a0_2 ?: a0_2(coordinates)

        @JvmStatic
        fun unwrap(coordinates: LayoutCoordinates?): LayoutCoordinates? = (coordinates as? a0_2)?.real ?: coordinates
    }
}
