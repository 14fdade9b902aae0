// Stand-in for androidx.compose.foundation's internal ContextMenu(state, onDismiss, modifier, builder)
// over the project's copy of the context-menu state (package contextmenu).
package menu

import N.m_2
import N.q
import N.restartable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import contextmenu.ClosedMenuState
import contextmenu.ContextMenuContent
import contextmenu.ContextMenuState
import contextmenu.MenuItemsLambda
import contextmenu.MenuPopupState
import contextmenu.MenuScope
import contextmenu.OpenMenuState

/** While [state] is open, its popup with the items [content] builds; an item click closes it. */
fun ContextMenuItems(
    state: ContextMenuState,
    onItemClick: () -> Unit,
    modifier: Modifier,
    content: (Any?) -> Unit,
    composer: m_2,
    changed: Int,
) = composer.restartable(-1319522472, MenuItemsLambda(state, onItemClick, modifier, content, changed, 0)) {
    val status = state.status.value
    if (status is OpenMenuState) {
        val close = { state.status.value = ClosedMenuState }
        ContextMenuContent(MenuPopupState(status.offset), close, modifier, MenuScope(), content, q(currentComposer), 0)
    }
}
