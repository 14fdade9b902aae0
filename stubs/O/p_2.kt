// Stand-in for several library functions merged under the minified name O.p_2: TextUnitKt (sp, pack),
// ClipKt (clip), AnimatedContentKt (AnimatedContent) and, from foundation's context menu and gestures,
// awaitFirstRightClickDown and awaitEachGesture.
package O

import N.m_2
import N.raw
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.sp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pointer.input.PointerEventHandlerCoroutine
import pointer.input.Gestures

object p_2 {
    /** value.sp */
    @JvmStatic
    fun sp(value: Int): Long = raw(value.sp)

    /** value.sp */
    @JvmStatic
    fun sp(value: Double): Long = raw(value.sp)

    /** pack(unitType, value): a TextUnit in raw form */
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content);
     * a null modifier, alignment or content key takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AnimatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Any, composer: m_2, changed: Int,
    ) {
        val spec = transitionSpec as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?
        val body = content as @Composable AnimatedContentScope.(Any?) -> Unit
        composer.show {
            androidx.compose.animation.AnimatedContent(
                targetState,
                modifier ?: Modifier,
                spec ?: { fadeIn() togetherWith fadeOut() },
                contentAlignment ?: Alignment.TopStart,
                label ?: "AnimatedContent",
                (contentKey as ((Any?) -> Any?)?) ?: { it },
                body,
            )
        }
    }

    /** awaitFirstRightClickDown(): the press that opens a context menu, with its change consumed by the caller */
    @JvmStatic
    suspend fun awaitFirstRightClickDown(scope: PointerEventHandlerCoroutine): r0.s_2 {
        val change = suspendCoroutineUninterceptedOrReturn<PointerInputChange> { Gestures.awaitFirstRightClickDown(scope.scope, it) }
        return r0.s_2(change)
    }

    /** awaitEachGesture(block), the block given the pointer scope as PointerEventHandlerCoroutine */
    @JvmStatic
    suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend PointerEventHandlerCoroutine.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val handler = block as Function2<Any?, Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Unit> { Gestures.awaitEachGesture(scope, handler, it) }
    }
}
