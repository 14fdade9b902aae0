// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the minified name r0.s_2: it
// wraps the real change that the gesture stand-ins hand out; amber is consume(), amber30 the position
// (packed Offset).
package r0

import androidx.compose.ui.input.pointer.PointerInputChange

class s_2(@JvmField val real: PointerInputChange) {
    /** consume() */
    fun amber() = real.consume()

    /** position */
    val amber30: Long
        get() = (real.position.x.toRawBits().toLong() shl 32) or (real.position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
