/*
 * A single callback whose fixed kind picks what invoke does with its argument. Most kinds cast the
 * argument and store it in the shared state, some cutting it to a length limit. Kind 5 only reads
 * the state to scale a graphics layer, and kind 6 adds grid items.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import V.a_2
import app.chat.ui.ChoiceGridCell
import app.chat.ui.ChatTab
import app.chat.ui.ListIndexAccessor
import app.chat.ui.gridItems
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import g0.setScaleX
import g0.setScaleY
import u.items

/** Shared callback; [kind] selects which update is applied to [state]. */
class StateSetter(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    /**
     * The argument must have the type its kind expects, or the cast throws ClassCastException;
     * kinds not listed store a string cut to 500 characters.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0, 1, 2, 4 -> state.value = arg as String
            3 -> state.value = arg as Boolean
            5 -> {
                val scope = arg as GraphicsLayerScope
                // True shrinks the layer to 88% on both axes; false keeps full size.
                scope.setScaleX(if (state.value as Boolean) 0.88f else 1.0f)
                scope.setScaleY(if (state.value as Boolean) 0.88f else 1.0f)
            }
            6 -> {
                val scope = arg as LazyGridScope
                // The item count comes from gridItems, and each cell is built with that same list
                // and this state.
                val items = gridItems
                val count = items.size
                val contentType = ListIndexAccessor(0, items)
                val itemContent = ChoiceGridCell(items, state, 3)
                scope.items(count, null, contentType, a_2(699646206, itemContent, true))
            }
            7 -> state.value = arg as ChatTab
            8, 9 -> state.value = arg as Int
            // take keeps at most 100 characters, so a 150-character string is stored as its first
            // 100.
            10 -> state.value = (arg as String).take(100)
            11 -> state.value = (arg as String).take(1000)
            12, 13, 14 -> state.value = arg as String
            15 -> state.value = (arg as String).take(1000)
            16 -> {
                val text = arg as String
                // Input longer than 80 characters is ignored
                if (text.length <= 80) {
                    state.value = text
                }
            }
            17, 18 -> state.value = arg as String
            else -> state.value = (arg as String).take(500)
        }
    }
}
