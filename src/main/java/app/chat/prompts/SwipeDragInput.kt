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
 * Passes one set of state objects to both gesture handlers. sync suspends for as long as the
 * pointer input coroutine is active.
 */
class SwipeDragInput(
    private val dragOffset: MutableFloatState,
    private val hapticFeedback: n0.a_2,
    private val coroutineScope: c3.ContextScope,
    private val flashVisible: MutableState<Any?>,
    private val currentStep: MutableIntState,
    private val answers: MutableState<Any?>,
    private val swipeDirection: MutableIntState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    // Runs as the pointerInput block: (scope, continuation) -> sync(scope).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (::sync as suspend (PointerInputScope) -> Unit)
        .startCoroutineUninterceptedOrReturn(scope as PointerInputScope, continuation as kotlin.coroutines.Continuation<Unit>)

    // Свайп по горизонтали: по окончании жеста решает, листать ли шаг
    suspend fun sync(scope: PointerInputScope) {
        // Both handlers get the same dragOffset and swipeDirection instances. Separate instances
        // would keep the drag-end decision from seeing the offset built up during the drag.
        p.detectHorizontalDragGestures(scope,
            onDragEnd = StepSwipeEndHandler(
                dragOffset,
                hapticFeedback,
                coroutineScope,
                flashVisible,
                currentStep,
                answers,
                swipeDirection,
            ),
            onDrag = SliderDragHandler(swipeDirection, dragOffset, 2),
        )
    }
}
