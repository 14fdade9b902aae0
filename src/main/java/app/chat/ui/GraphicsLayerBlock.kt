/*
 * Scales a graphics layer uniformly and sets its alpha from two State values, pivoting by visible.
 */
package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerBlock(
    val visible: Boolean,
    val scale: State<Float>,
    val alpha: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Both axes share one value, so 0.8 gives 80% width and height.
        graphicsLayer.scaleX = scale.value
        graphicsLayer.scaleY = scale.value
        graphicsLayer.alpha = alpha.value
        // Pivot on the bottom edge: right side when visible, left side otherwise.
        graphicsLayer.transformOrigin = TransformOrigin(if (visible) 1f else 0f, 1f)
    }
}
