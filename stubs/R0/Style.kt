// Stand-ins for androidx.compose.ui.text.style under minified names: g_2 the boxed TextAlign.
package R0

import androidx.compose.ui.text.style.TextAlign

/** The boxed TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
class g_2(@JvmField val value: Int) {
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            6 -> TextAlign.End
            else -> TextAlign.Start
        }
}
