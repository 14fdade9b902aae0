/*
 * Applies a uniform scale, read from a State each time it runs, and a fixed alpha to a graphics
 * layer.
 */
package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class ScaleAlphaLayer(
    private val alpha: Float,
    private val scale: State<Float>,
): (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.apply {
            scaleX = scale.value
            scaleY = scale.value
        }
        layer.alpha = alpha
    }
}
