/*
 * Wraps a ContextMenuContent call and its stored arguments as a function of the composer parameter
 * and an int.
 */
package contextmenu

import N.d_2
import N.m_2
import androidx.compose.ui.Modifier

class ContextMenuContentLambda(
    private val state: MenuPopupState,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val items: MenuScope,
    private val content: (Any?) -> Unit,
    private val changed: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, flags: Int) {
        // The flags argument is not used; the stored changed value gets bit 0x1 set and is passed
        // through d_2.updateChangedFlags.
        ContextMenuContent(
            state = state,
            onDismiss = onDismiss,
            modifier = modifier,
            items = items,
            content = content,
            composer = composer,
            changed = d_2.updateChangedFlags(changed or 0x1),
        )
    }
}
