/*
 * Passes a ContextMenuStateLoader built on the stored state, together with the pointer input
 * scope, to p_2.awaitEachGesture.
 */
package contextmenu

import O.p_2
import androidx.compose.ui.input.pointer.PointerInputScope

class MenuStateUpdater(
    private val state: ContextMenuState,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        p_2.awaitEachGesture(scope) { with(ContextMenuStateLoader(state)) { invoke() } }
    }
}
