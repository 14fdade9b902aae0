// Stand-ins for androidx.compose.ui.geometry under minified names: c_2 Offset (equals, toString on the
// packed value), d_2 Rect.
package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

object c_2 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset equals */
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = offset(first) == offset(second)

    /** Offset toString */
    @JvmStatic
    fun toString(packed: Long): String = offset(packed).toString()
}

/** Rect, wrapped */
class d_2(@JvmField val real: Rect)
