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
class StepSyncJob(
    private val dragOffset: N.c0_2,
    private val hapticFeedback: n0.a_2,
    private val coroutineScope: c3.e_2,
    private val flashVisible: N.f0_2<Any?>,
    private val currentStep: N.d0_2,
    private val answers: N.f0_2<Any?>,
    private val swipeDirection: N.d0_2,
    continuation: kotlin.coroutines.Continuation<*>?,
) : N2.e_2 {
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
