/*
 * Builds a card's graphics layer from shared animation and drag state each time the block runs.
 * The alpha and the scale on both axes are products of the enter value and the ongoing value: for
 * example, enterAlpha 0.5 times alpha 0.8 gives 0.4. The horizontal translation adds the live drag
 * offset to offsetX. Rotation comes from decision and the drag offset.
 */
package app.chat.ui

import g0.setAlpha
import g0.setRotationZ
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationX
import g0.setTranslationY
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState

class NavItemGraphicsBlock(
    val enterAlpha: State<Float>,
    val alpha: State<Float>,
    val enterScale: State<Float>,
    val scale: State<Float>,
    val offsetX: State<Float>,
    val dragOffset: MutableFloatState,
    val offsetY: State<Float>,
    val decision: MutableState<String>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {

    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        val appear = enterAlpha.value
        scope.setAlpha(alpha.value * appear)
        val scaleX = enterScale.value
        scope.setScaleX(scale.value * scaleX)
        val scaleY = enterScale.value
        scope.setScaleY(scale.value * scaleY)
        val extraX = offsetX.value
        val drag = dragOffset
        scope.setTranslationX(drag.floatValue + extraX)
        scope.setTranslationY(offsetY.value)
        // A dislike tilts the card to a fixed angle; otherwise it follows the drag.
        scope.setRotationZ(
            if (decision.value == "dislike") -20.0f
            else drag.floatValue / 32.0f
        )
    }
}
