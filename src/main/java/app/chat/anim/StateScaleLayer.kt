package app.chat.anim

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** graphicsLayer block of a bar tab: scales the layer by the animated [scale]. */
class StateScaleLayer(private val scale: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}
