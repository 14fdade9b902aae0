// Stand-in for an androidx.compose.ui.node type under a minified name: a0_2 the node's
// LayoutCoordinates (NodeCoordinator), wrapped; unwrap gives the real coordinates back.
package x0

import androidx.compose.ui.layout.LayoutCoordinates

class a0_2 private constructor(@JvmField val real: LayoutCoordinates) : LayoutCoordinates by real {
    companion object {
        @JvmStatic
        fun wrap(coordinates: LayoutCoordinates): a0_2 = coordinates as? a0_2 ?: a0_2(coordinates)

        @JvmStatic
        fun unwrap(coordinates: LayoutCoordinates?): LayoutCoordinates? = (coordinates as? a0_2)?.real ?: coordinates
    }
}
