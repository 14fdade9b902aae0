/*
 * Plays one pulse: snaps the animatable to 0, then animates it to 1 over 880 ms.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun pulse(
    count: Int,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // count only gates the run; any positive value plays once.
    if (count <= 0) return

    animatable.snapTo(0f)

    animatable.animateTo(
        1f,
        animationSpec = tween(
            durationMillis = 880,
            easing = androidx.compose.animation.core.FastOutSlowInEasing
        )
    )
}
