// Stand-ins for androidx.compose.animation under the package l: EnterExitTransitionKt (fadeIn, fadeOut,
// scaleIn, scaleOut, slideInVertically), I/J_2 EnterTransitionImpl/ExitTransitionImpl, TransitionData
// and Slide.
package l

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNCHECKED_CAST")
private fun <T> spec(spec: Any?): FiniteAnimationSpec<T> = spec as FiniteAnimationSpec<T>

object EnterExitTransitionKt {
    /** fadeIn(animationSpec) (initialAlpha masked to its default) */
    @JvmStatic
    fun fadeIn(animationSpec: Any?, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec(animationSpec))

    /** fadeOut(animationSpec) (targetAlpha masked to its default) */
    @JvmStatic
    fun fadeOut(animationSpec: Any?, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec(animationSpec))

    /** scaleIn(animationSpec, initialScale) */
    @JvmStatic
    fun scaleIn(animationSpec: Any?, initialScale: Float): EnterTransition =
        androidx.compose.animation.scaleIn(spec(animationSpec), initialScale)

    /** scaleOut(animationSpec, targetScale) */
    @JvmStatic
    fun scaleOut(animationSpec: Any?, targetScale: Float): ExitTransition =
        androidx.compose.animation.scaleOut(spec(animationSpec), targetScale)

    /** slideInVertically(animationSpec, initialOffsetY) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun slideInVertically(initialOffsetY: Function1<*, *>, animationSpec: Any?): EnterTransition =
        androidx.compose.animation.slideInVertically(spec(animationSpec), initialOffsetY as (Int) -> Int)
}

/** Slide(slideOffset, animationSpec) */
class Slide(@JvmField val slideOffset: Function1<*, *>, @JvmField val animationSpec: Any?)

/**
 * TransitionData(fade, slide, changeSize, scale, hold, effectsMap) with a mask of defaults; the
 * callers fill only the slide.
 */
class TransitionData(
    @JvmField val fade: Any?, @JvmField val slide: Slide?, @JvmField val changeSize: Any?, @JvmField val scale: Any?,
    @JvmField val hold: Boolean, @JvmField val effectsMap: Any?, mask: Int,
) {
    init {
        require(fade == null && changeSize == null && scale == null) { "only a slide is handed on" }
    }
}

/** EnterTransitionImpl(data): the slide in of the data */
@Suppress("UNCHECKED_CAST")
fun I(data: TransitionData): EnterTransition = data.slide?.let {
    slideIn(spec(it.animationSpec), it.slideOffset as (IntSize) -> IntOffset)
} ?: EnterTransition.None

/** ExitTransitionImpl(data): the slide out of the data */
@Suppress("UNCHECKED_CAST")
fun J_2(data: TransitionData): ExitTransition = data.slide?.let {
    slideOut(spec(it.animationSpec), it.slideOffset as (IntSize) -> IntOffset)
} ?: ExitTransition.None
