package contextmenu

import N.d_2
import N.m_2
import Z.o_2

/**
 * Replays ContextMenuContent with the captured arguments; flags is ignored.
 */
class ContextMenuContentLambda(
    private val state: MenuPopupState,
    private val onDismiss: () -> Unit,
    private val modifier: o_2,
    private val items: MenuScope,
    private val content: (Any?) -> Unit,
    private val changed: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, flags: Int) {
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
