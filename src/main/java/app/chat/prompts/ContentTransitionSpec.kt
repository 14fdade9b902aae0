/*
 * Builds Compose animation pieces from one function type, with kind choosing the piece. Kinds 0
 * and 3 return enter/exit transforms and build kind 1, 2 and 4 instances as their slide-offset
 * lambdas. Kinds 5 and 6 read an id from an answer or prompt, and any other kind fills a
 * two-second keyframes curve.
 */
package app.chat.prompts

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import store.myappsonline.chat35.net.ParlorAnswerDto

// Several small lambdas share this class; kind selects which one runs.
class ContentTransitionSpec(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 1, 2 and 4 take a height in pixels, 5 and 6 a ParlorAnswerDto or PromptData,
        // others a keyframes config; a wrong argument type throws ClassCastException.
        when (this.kind) {
            // Enters from below by a quarter of the height and leaves upward by a fifth, each fade
            // finishing before its slide.
            0 -> {
                val enter = slideInVertically(
                    animationSpec = tween(300),
                    initialOffsetY = ContentTransitionSpec(1) as (Int) -> Int
                ) + fadeIn(animationSpec = tween(260))
                val exit = slideOutVertically(
                    animationSpec = tween(220),
                    targetOffsetY = ContentTransitionSpec(2) as (Int) -> Int
                ) + fadeOut(animationSpec = tween(180))
                return ContentTransform(enter, exit)
            }
            1 -> return (p1 as Int) / 4
            // Negation happens before integer division, so a 203-pixel height gives -40, truncated
            // toward zero.
            2 -> return -(p1 as Int) / 5
            3 -> {
                val enter = slideInVertically(
                    animationSpec = tween(300),
                    initialOffsetY = ContentTransitionSpec(4) as (Int) -> Int
                ) + fadeIn(animationSpec = tween(280))
                val exit = fadeOut(animationSpec = tween(180))
                return ContentTransform(enter, exit)
            }
            // A 120-pixel height starts the content 20 pixels below its resting place.
            4 -> return (p1 as Int) / 6
            5 -> return (p1 as ParlorAnswerDto).userId
            6 -> return (p1 as PromptData).id
            else -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 2000
                // Dips to -10 at 800 ms, eases back to -5, then ends at 0 where it began.
                with(config) {
                    0.0f at 0
                    -10.0f at 800
                    -5.0f at 1200
                    0.0f at 2000
                }
                return Unit
            }
        }
    }
}
