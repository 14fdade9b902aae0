package app.payment.ui

import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import text.Handle

class SelectionChangeLambda(
    private val carry: OffsetProvider,
    private val micros: Boolean,
    private val strict: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(next: SemanticsPropertyReceiver) {
        val total = carry.provideOffset()
        // micros picks the start anchor and strict picks index 1 over 3; screenOffset is false
        // when the provided offset is unspecified.
        val base = SelectionRange(
            anchor = if (micros) Handle.SelectionStart else Handle.SelectionEnd,
            value = total,
            index = if (strict) 1 else 3,
            screenOffset = total.isSpecified,
        )
        next[SlotTableSelection] = base
    }
}
