package app.chat.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import g0.setScaleX
import g0.setScaleY
import g0.setShadowElevation
import g0.setTranslationY

// Two graphicsLayer blocks share this class; `variant` selects the one that runs.
class GraphicsLayerLambda(
    val scale: State<Float>,
    val isPressed: MutableState<Boolean>,
    val variant: Int
) : Function1<Any?, Any> {
    override fun invoke(layer: Any?): Any {
        // Both variants apply the same scale on both axes. They differ only in the pressed value:
        // 4 or 0 on translationY, and 22 or 8 on shadowElevation.
        when (variant) {
            0 -> {
                (layer as GraphicsLayerScope).setScaleX(scale.value)
                layer.setScaleY(scale.value)
                layer.setTranslationY(if (isPressed.value) 4.0f else 0.0f)
            }
            else -> {
                (layer as GraphicsLayerScope).setScaleX(scale.value)
                layer.setScaleY(scale.value)
                layer.setShadowElevation(if (isPressed.value) 22.0f else 8.0f)
            }
        }
        return Unit
    }
}
