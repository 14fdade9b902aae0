package app.payment.ui

import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import text.Handle

class SelectionChangeLambda(
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean,
    private val handlesCrossed: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val position = offsetProvider.provideOffset()
        // isStartHandle picks the start handle and handlesCrossed picks anchor 1 over 3; visible is
        // false when the provided offset is unspecified.
        val info = SelectionHandleInfo(
            handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position = position,
            anchor = if (handlesCrossed) 1 else 3,
            visible = position.isSpecified,
        )
        receiver[SelectionHandleInfoKey] = info
    }
}
