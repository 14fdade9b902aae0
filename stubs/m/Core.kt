// Stand-ins for androidx.compose.animation.core under the package m: AnimationSpecKt (tween, spring),
// AnimateAsStateKt (animateFloatAsState), d_2 Animatable, and j_2 the data-class hash step the pointer
// copy uses.
package m

import N.m_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.spring as springSpec
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AnimationSpecKt {
    /** tween(durationMillis, delayMillis, easing) with the defaults of the masked ones */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = androidx.compose.animation.core.tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults of the masked ones */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = springSpec(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
}

object AnimateAsStateKt {
    /** animateFloatAsState(targetValue, animationSpec, label = label) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<*>, label: String, composer: m_2, changed: Int): State<Float> {
        var state: State<Float>? = null
        composer.show { state = androidx.compose.animation.core.animateFloatAsState(targetValue, animationSpec as AnimationSpec<Float>, label = label) }
        return state!!
    }
}

/** Animatable, wrapped. */
class d_2<T, V : AnimationVector>(@JvmField val real: Animatable<T, V>) {
    /** value */
    val value: T get() = real.value

    /** snapTo(targetValue), called with the continuation first */
    @Suppress("UNCHECKED_CAST")
    fun snapTo(continuation: Continuation<*>, targetValue: Any?): Any? {
        val block: suspend () -> Unit = { real.snapTo(targetValue as T) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    companion object {
        /** Animatable(initialValue) for a Float */
        @JvmStatic
        fun of(initialValue: Float): d_2<Float, AnimationVector1D> = d_2(Animatable(initialValue))

        /**
         * animateTo(targetValue, animationSpec, initialVelocity) with the defaults of the masked ones (bit 2
         * initialVelocity, bit 3 block); returns the AnimationResult or COROUTINE_SUSPENDED.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun animateTo(
            animatable: d_2<*, *>, targetValue: Any?, animationSpec: AnimationSpec<*>?, initialVelocity: Any?,
            continuation: Continuation<*>, mask: Int,
        ): Any? {
            val a = animatable.real as Animatable<Any?, AnimationVector>
            val spec = (animationSpec ?: spring<Any?>()) as AnimationSpec<Any?>
            val block: suspend () -> Any? = {
                if (mask and 4 != 0 || initialVelocity == null) a.animateTo(targetValue, spec)
                else a.animateTo(targetValue, spec, initialVelocity)
            }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

object j_2 {
    /** One step of a data class's hashCode for a packed Int field: (hash + value.hashCode()) * factor */
    @JvmStatic
    fun amber(value: Int, hash: Int, factor: Int): Int = (hash + Integer.hashCode(value)) * factor
}
