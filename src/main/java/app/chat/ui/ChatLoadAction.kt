package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.chat.ui.ReactionHandler as SwipeEndHandler
import app.chat.ui.SliderDragHandler as SwipeDragHandler

class ChatLoadAction(
    val profileAction: n0.a_2,
    val onStart: () -> Unit,
    val scope: CoroutineScope,
    val listState: N.c0_2,
    val loading: N.f0_2<Any?>,
    val onDislike: (String) -> Unit,
) {
    // Runs the swipe gesture detection on the card's pointer input scope.
    suspend fun run(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // Both handlers are built fresh on every run. The drag handler shares loading and
        // listState with the end handler and starts from 0.
        val endHandler = SwipeEndHandler(profileAction, onStart, scope, listState, loading, onDislike)
        val dragHandler = SwipeDragHandler(loading, listState, 0)
        p.DragGestureDetectorKt.detectHorizontalDragGestures(pointerScope, endHandler, dragHandler)
    }
}
