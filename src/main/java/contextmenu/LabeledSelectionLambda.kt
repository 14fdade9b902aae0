package contextmenu

import D.H0_2
import M0.A_2
import androidx.compose.ui.text.input.OffsetMapping
import N.m_2
import N.q
import P2.a_2
import V2.j_2
import androidx.compose.ui.Modifier
import z.HandleState
import z.LegacyTextFieldState

/**
 * Kind 0 draws a labelled menu item; kind 1 moves the selection of a text field and
 * returns whether the selection was changed.
 */
class LabeledSelectionLambda private constructor(
    private val kind: Int,
    private val labelOrMapping: Any,
    private val enabled: Boolean,
    private val modifierOrValue: Any,
    private val iconOrState: Any,
    private val onClickOrManager: Any,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Kind 1: moves a text field's selection.
     */
    constructor(mapping: OffsetMapping, enabled: Boolean, value: A_2, state: H0_2, manager: LegacyTextFieldState) :
        this(1, mapping, enabled, value, state, manager)

    /**
     * Kind 0: draws a labelled menu item.
     */
    constructor(label: Function2<Any?, Any?, Any?>, enabled: Boolean, modifier: Modifier, icon: Function3<*, *, *, *>, onClick: () -> Unit) :
        this(0, label, enabled, modifier, icon, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as MenuScope
                val composer = p2 as m_2
                var changed = (p3 as Number).toInt()
                // When the bits in mask 6 are unset, adds 4 or 2 depending on
                // composer.amber53(scope).
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as q).amber53(scope)) 4 else 2
                }
                // Masked value 18 together with cream73() calls dunex instead of drawing.
                if ((changed and 0x13) == 18 && (composer as q).cream73()) {
                    composer.dunex()
                } else {
                    val label = (labelOrMapping as Function2<Any?, Any?, Any?>).invoke(composer, 0) as String
                    // A blank label throws before anything is drawn.
                    if (j_2.honeyq(label)) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    MenuItem(
                        label,
                        enabled,
                        scope,
                        modifierOrValue as Modifier,
                        iconOrState as Function3<Any?, Any?, Any?, Any?>,
                        onClickOrManager as () -> Unit,
                        composer,
                        (changed shl 6) and 0x380,
                    )
                }
                Unit
            }
            else -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginal = p3 as Boolean
                val mapping = labelOrMapping as OffsetMapping
                // Offsets not relative to the original text pass through mapping.transformedToOriginal first.
                if (!relativeToOriginal) {
                    start = mapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = mapping.transformedToOriginal(end)
                }
                var handled = false
                // A disabled field returns false without touching state.
                if (enabled) {
                    val value = modifierOrValue as A_2
                    // For example, 0x0000000300000007 packs start 3 and end 7.
                    val selection = value.selection
                    // The selection holds its start in the high and its end in the low 32 bits
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = minOf(start, end)
                        val state = iconOrState as H0_2
                        val none = HandleState.None
                        // A negative offset, or one past the text length, resets state and returns
                        // false.
                        if (min >= 0) {
                            val max = maxOf(start, end)
                            val text = value.annotatedString
                            if (max <= text.text.length) {
                                // A non-empty range from mapped offsets calls enterSelectionMode(true);
                                // anything else resets like a rejected range.
                                if (!relativeToOriginal && start != end) {
                                    state.enterSelectionMode(true)
                                } else {
                                    state.updateFloatingToolbar(false)
                                    state.setHandleState(none)
                                }
                                val manager = onClickOrManager as LegacyTextFieldState
                                // Keeps the text and replaces only the selection.
                                val newValue = A_2(text, a_2.amber(start, end), null)
                                manager.onValueChange.invoke(newValue)
                                handled = true
                            } else {
                                state.updateFloatingToolbar(false)
                                state.setHandleState(none)
                            }
                        } else {
                            state.updateFloatingToolbar(false)
                            state.setHandleState(none)
                        }
                    }
                }
                // Kind 0 returns Unit; kind 1 returns this Boolean.
                handled
            }
        }
    }
}
