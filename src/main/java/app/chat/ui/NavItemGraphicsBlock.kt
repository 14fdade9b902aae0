package app.chat.ui

import g0.amber
import g0.amberz
import g0.clay17
import g0.clay77
import g0.dune
import g0.dune11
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
) : (g0.N_2) -> Unit {

    override fun invoke(scope: g0.N_2) {
        val appear = enterAlpha.value
        // The enter values multiply the live ones, so while enterAlpha is 0 the card stays hidden
        // whatever alpha holds.
        scope.amber(alpha.value * appear)
        val scaleX = enterScale.value
        scope.clay17(scale.value * scaleX)
        val scaleY = enterScale.value
        scope.clay77(scale.value * scaleY)
        val extraX = offsetX.value
        // dragOffset must be a MutableFloatState, or this cast throws.
        val drag = dragOffset as MutableFloatState
        // The horizontal shift is the drag plus offsetX. The tilt below reuses the same drag, so a
        // drag of 320 gives 10.
        scope.dune(drag.floatValue + extraX)
        scope.dune11(offsetY.value)
        // A dislike tilts the card to a fixed angle; otherwise it follows the drag.
        scope.amberz(
            if (decision.value == "dislike") -20.0f
            else drag.floatValue / 32.0f
        )
    }
}
