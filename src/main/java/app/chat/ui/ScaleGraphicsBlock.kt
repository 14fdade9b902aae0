/*
 * Sets a graphics layer to the current values of two Animatables as the translation, a fixed 1.08
 * scale on both axes, and the constant alpha given at construction. Each Animatable value must be
 * a Number, or the cast fails.
 */
package app.chat.ui

import g0.setAlpha
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationX
import g0.setTranslationY

class ScaleGraphicsBlock(
    val alpha: Float,
    val offsetX: androidx.compose.animation.core.Animatable<*, *>,
    val offsetY: androidx.compose.animation.core.Animatable<*, *>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {

    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        scope.setTranslationX((offsetX.asState().value as Number).toFloat())
        scope.setTranslationY((offsetY.asState().value as Number).toFloat())
        scope.setScaleX(1.08f)
        scope.setScaleY(1.08f)
        scope.setAlpha(alpha)
    }
}
