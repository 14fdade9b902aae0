@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.prompts

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import androidx.compose.animation.core.TweenSpec

// Resets the reel, animates it for 2.5 s, then publishes the picked idea.
internal class RouletteSpinEffect(val animatable: m.d_2<Float, *>, val options: List<DateIdea>, val index: Int, val spinning: N.f0_2<Boolean>, val dateMood: N.f0_2<String?>, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (X2.w_2, Continuation<Unit>) -> Any? {
    var label = 0

    /**
     * Copies every field into a fresh instance so each start runs from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val spinning = this.spinning
        val dateMood = this.dateMood

        return RouletteSpinEffect(animatable, options, index, spinning, dateMood, completion as Continuation<Any?>)
    }

    override fun invoke(scope: X2.w_2, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as RouletteSpinEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // A failed or cancelled resume rethrows here and at each later getOrThrow, leaving
                // spinning and dateMood untouched.
                result.getOrThrow()

                val start: Float = 0.0f
                // Set before the call so a resume falls through to the animation instead of
                // snapping to 0 again.
                label = 1
                if (animatable.snapTo(this, start) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            // Resumed after the animation; repeats the ending below.
            2 -> {
                result.getOrThrow()
                spinning.value = false

                // index must be valid for options or this lookup throws.
                val text = options[index].title
                dateMood.value = text
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val target: Float = 1.0f
        val spinSpec: TweenSpec<*> = m.AnimationSpecKt.tween(2500, 0, androidx.compose.animation.core.LinearOutSlowInEasing, 2)
        label = 2

        if (m.d_2.animateTo(animatable, target, spinSpec, null, this, 12) === suspended) {
            return suspended
        }
        spinning.value = false

        val text = options[index].title
        dateMood.value = text
        return Unit
    }
}
