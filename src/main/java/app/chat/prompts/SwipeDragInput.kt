package app.chat.prompts

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.ui.SliderDragHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Passes one set of state objects to both gesture handlers. detectSwipe suspends for as long as the
 * pointer input coroutine is active.
 */
class SwipeDragInput(
    private val dragOffset: MutableFloatState,
    private val haptic: n0.a_2,
    private val swipeScope: c3.ContextScope,
    private val cards: MutableState<Any?>,
    private val index: MutableIntState,
    private val scores: MutableState<Any?>,
    private val swipeDirection: MutableIntState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    // Runs as the pointerInput block: (scope, continuation) -> detectSwipe(scope).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (::detectSwipe as suspend (PointerInputScope) -> Unit)
        .startCoroutineUninterceptedOrReturn(scope as PointerInputScope, continuation as kotlin.coroutines.Continuation<Unit>)

    // Свайп по горизонтали: по окончании жеста решает, листать ли шаг
    suspend fun detectSwipe(scope: PointerInputScope) {
        // Both handlers get the same dragOffset and swipeDirection instances. Separate instances
        // would keep the drag-end decision from seeing the offset built up during the drag.
        p.detectHorizontalDragGestures(scope,
            onDragEnd = StepSwipeEndHandler(
                dragOffset,
                haptic,
                swipeScope,
                cards,
                index,
                scores,
                swipeDirection,
            ),
            onDrag = SliderDragHandler(swipeDirection, dragOffset, 2),
        )
    }
}
