package app.chat.prompts

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.ui.SliderDragHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Passes one set of state objects to both gesture handlers. sync suspends for as long as the
 * pointer input coroutine is active.
 */
class StepSyncJob(
    private val dragOffset: MutableFloatState,
    private val hapticFeedback: HapticFeedback,
    private val coroutineScope: CoroutineScope,
    private val flashVisible: MutableState<Boolean>,
    private val currentStep: MutableIntState,
    private val answers: MutableState<List<String>>,
    private val swipeDirection: MutableIntState,
) {
    // Свайп по горизонтали: по окончании жеста решает, листать ли шаг
    suspend fun sync(scope: PointerInputScope) {
        // Both handlers get the same dragOffset and swipeDirection instances. Separate instances
        // would keep the drag-end decision from seeing the offset built up during the drag.
        scope.detectHorizontalDragGestures(
            onDragEnd = StepSwipeEndHandler(
                dragOffset,
                hapticFeedback,
                coroutineScope,
                flashVisible,
                currentStep,
                answers,
                swipeDirection,
            ),
            onHorizontalDrag = SliderDragHandler(swipeDirection, dragOffset, 2),
        )
    }
}
