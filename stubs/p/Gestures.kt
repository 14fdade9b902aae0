// Stand-ins for androidx.compose.foundation.gestures under the package p: DragGestureDetectorKt (and the
// package's own function) detectHorizontalDragGestures(onDragEnd, onHorizontalDrag), TapGestureDetectorKt
// (waitForUpOrCancellation), a1_2 the key lambda of LazyListScope.items(list, key), Y_2 a gesture
// lambda's receiver.
package p

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pointer.input.PointerEventHandlerCoroutine
import pointer.input.Gestures

/**
 * detectHorizontalDragGestures(onDragEnd = onDragEnd, onHorizontalDrag = onDrag): onDragEnd is a
 * Function0, onDrag a Function2 given the change (as r0.s_2) and the boxed drag amount.
 */
suspend fun detectHorizontalDragGestures(scope: PointerInputScope, onDragEnd: Any, onDrag: Any) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        Gestures.detectHorizontalDragGestures(scope, onDragEnd as Function0<*>, onDrag as Function2<*, *, *>, it)
    }
}

object DragGestureDetectorKt {
    /** detectHorizontalDragGestures(onDragEnd = onDragEnd, onHorizontalDrag = onDrag) */
    @JvmStatic
    suspend fun detectHorizontalDragGestures(scope: PointerInputScope, onDragEnd: Any, onDrag: Any) = p.detectHorizontalDragGestures(scope, onDragEnd, onDrag)
}

object TapGestureDetectorKt {
    /** waitForUpOrCancellation(pass) */
    @JvmStatic
    suspend fun waitForUpOrCancellation(scope: PointerEventHandlerCoroutine, pass: PointerEventPass): r0.s_2? {
        val change = suspendCoroutineUninterceptedOrReturn<PointerInputChange?> {
            Gestures.waitForUpOrCancellation(scope.scope, pass, it)
        }
        return change?.let { r0.s_2(it) }
    }
}

/** The key lambda of items(list, key): index -> key(list[index]). The case number picks the lambda. */
class a1_2(private val case: Int, private val key: Function1<*, *>, private val list: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (key as (Any?) -> Any?)(list[index])
}
