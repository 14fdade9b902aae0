// Stand-ins for androidx.compose.ui.input.pointer names that the pointer/input copy uses under minified
// names: i_2 PointerEvent, q PointerType, r_2 PointerId; SuspendingPointerInputFilterKt (pointerInput).
package pointer.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** PointerEvent(changes, internalPointerEvent); the internal event is not kept. */
@Suppress("UNCHECKED_CAST")
class i_2(changes: List<*>, internalPointerEvent: Any?) {
    @JvmField
    val event: PointerEvent = PointerEvent(changes as List<PointerInputChange>)
}

/** PointerType: equals on the raw values */
object q {
    @JvmStatic
    fun equals(first: Int, second: Int): Boolean = first == second
}

/** PointerId: equals and toString on the raw values */
object r_2 {
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = PointerId(first) == PointerId(second)

    @JvmStatic
    fun toString(id: Long): String = PointerId(id).toString()
}

object SuspendingPointerInputFilterKt {
    /** pointerInput(key, block); the block is a suspend lambda taking (scope, continuation). */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): Modifier =
        modifier.pointerInput(key) { suspendCoroutineUninterceptedOrReturn<Unit> { block.invoke(this, it) } }
}
