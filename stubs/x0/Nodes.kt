// Stand-in for androidx.compose.ui.node.NodeCoordinator, the node's LayoutCoordinates, under the package
// x0: wrapped; unwrap gives the real coordinates back.
package x0

import androidx.compose.ui.layout.LayoutCoordinates

class NodeCoordinator private constructor(@JvmField val real: LayoutCoordinates) : LayoutCoordinates by real {
    companion object {
        @JvmStatic
        fun wrap(coordinates: LayoutCoordinates): NodeCoordinator = coordinates as? NodeCoordinator ?: NodeCoordinator(coordinates)

        @JvmStatic
        fun unwrap(coordinates: LayoutCoordinates?): LayoutCoordinates? = (coordinates as? NodeCoordinator)?.real ?: coordinates
    }
}
