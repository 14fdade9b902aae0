package app.auth.ui

import g0.setAlpha
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationY
import androidx.compose.runtime.State

/**
 * graphicsLayer blocks driven by an animated progress state, selected by [caseIndex].
 */
class GraphicsLayerLambda(
    val state: State<Any?>,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * state.value must hold a Float in every branch. Anything else throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
        when (caseIndex) {
            0 -> {
                scope.setAlpha(state.value as Float)
                // Here `as` binds tighter than minus. At progress 0 the offset is -(density*22),
                // and at 1 it is 0.
                scope.setTranslationY((1f - state.value as Float) * -(scope.density * 22))
            }
            1 -> {
                // This maps progress 0..1 onto 0.35..1. For example, 0.5 gives 0.675.
                scope.setAlpha(0.35f + (state.value as Float) * 0.65f)
                scope.setTranslationY((1f - state.value as Float) * (scope.density * 34))
            }
            2 -> {
                scope.setScaleX(state.value as Float)
                scope.setScaleY(state.value as Float)
            }
            else -> {
                scope.setScaleX(state.value as Float)
                scope.setScaleY(state.value as Float)
            }
        }
        return Unit
    }
}
