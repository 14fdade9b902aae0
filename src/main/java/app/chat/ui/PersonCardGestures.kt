package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.chat.ui.ReactionHandler as SwipeEndHandler
import app.chat.ui.SliderDragHandler as SwipeDragHandler
import androidx.compose.runtime.MutableFloatState

class PersonCardGestures(
    val profileAction: n0.a_2,
    val onStart: () -> Unit,
    val scope: CoroutineScope,
    val dragOffset: MutableFloatState,
    val decision: MutableState<Any?>,
    val onReaction: (String) -> Unit,
) {
    // Runs the swipe gesture detection on the card's pointer input scope.
    suspend fun run(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // Both handlers are built fresh on every run. The drag handler shares decision and
        // dragOffset with the end handler and starts from 0.
        val endHandler = SwipeEndHandler(profileAction, onStart, scope, dragOffset, decision, onReaction)
        val dragHandler = SwipeDragHandler(decision, dragOffset, 0)
        p.DragGestureDetectorKt.detectHorizontalDragGestures(pointerScope, endHandler, dragHandler)
    }
}
