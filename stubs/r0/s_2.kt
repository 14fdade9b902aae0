// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the minified name r0.s_2: it
// wraps the real change that the gesture stand-ins hand out; consume(), and the position as a
// packed Offset.
package r0

import androidx.compose.ui.input.pointer.PointerInputChange

class s_2(@JvmField val real: PointerInputChange) {
    /** consume() */
    fun consume() = real.consume()

    /** position */
    val position: Long
        get() = (real.position.x.toRawBits().toLong() shl 32) or (real.position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
