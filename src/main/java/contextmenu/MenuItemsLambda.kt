/*
 * Wraps a ContextMenuItems call and its stored arguments as a function of the composer parameter
 * and an int, with kind stored alongside them.
 */
package contextmenu

import N.d_2
import N.m_2
import androidx.compose.ui.Modifier
import menu.ContextMenuItems

class MenuItemsLambda(
    private val state: ContextMenuState,
    private val onItemClick: () -> Unit,
    private val modifier: Modifier,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, flags: Int) {
        // Both branches make the same call with the same arguments, so kind does not change what
        // happens.
        when (kind) {
            // The flags argument is not used; changed gets bit 0x1 set and passes through
            // d_2.updateChangedFlags.
            0 ->
                ContextMenuItems(
                    state = state,
                    onItemClick = onItemClick,
                    modifier = modifier,
                    content = content,
                    composer = composer,
                    changed = d_2.updateChangedFlags(changed or 0x1),
                )
            else ->
                ContextMenuItems(
                    state = state,
                    onItemClick = onItemClick,
                    modifier = modifier,
                    content = content,
                    composer = composer,
                    changed = d_2.updateChangedFlags(changed or 0x1),
                )
        }
    }
}
