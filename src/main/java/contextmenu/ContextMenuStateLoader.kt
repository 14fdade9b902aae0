package contextmenu

import O.p_2
import p.TapGestureDetectorKt
import pointer.input.PointerEventHandlerCoroutine
import androidx.compose.ui.input.pointer.PointerEventPass

class ContextMenuStateLoader(
    private val state: ContextMenuState,
) {
    /**
     * Runs with the pointer scope as receiver; status changes only once a press arrives.
     */
    suspend operator fun PointerEventHandlerCoroutine.invoke() {
        // Consume the press, open the menu at its position, then consume the following change if there is one
        val down = p_2.awaitFirstRightClickDown(this)
        down.consume()
        state.status.value = OpenMenuState(down.position)
        TapGestureDetectorKt.waitForUpOrCancellation(this, PointerEventPass.Main)?.consume()
    }
}
