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
    val `$scale`: State<Float>,
    val `$isPressed$delegate`: MutableState<Boolean>,
    val variant: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Both variants apply the same scale to setScaleX and setScaleY. They differ only in the pressed
        // value: 4 or 0 on setTranslationY, and 22 or 8 on setShadowElevation.
        when (variant) {
            0 -> {
                (p1 as GraphicsLayerScope).setScaleX(`$scale`.value);
                (p1 as GraphicsLayerScope).setScaleY(`$scale`.value);
                (p1 as GraphicsLayerScope).setTranslationY(if (`$isPressed$delegate`.value) 4.0f else 0.0f);
            }
            else -> {
                (p1 as GraphicsLayerScope).setScaleX(`$scale`.value);
                (p1 as GraphicsLayerScope).setScaleY(`$scale`.value);
                (p1 as GraphicsLayerScope).setShadowElevation(if (`$isPressed$delegate`.value) 22.0f else 8.0f);
            }
        };
        return Unit;
    };
}
