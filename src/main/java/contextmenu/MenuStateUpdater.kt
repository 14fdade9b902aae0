package contextmenu

import O.p_2
import pointer.input.C_2

class MenuStateUpdater(
    private val state: ContextMenuState,
) {
    suspend operator fun invoke(scope: C_2) {
        // Each pass builds a fresh loader over the same state.
        p_2.awaitEachGesture(scope) { with(ContextMenuStateLoader(state)) { invoke() } }
    }
}
