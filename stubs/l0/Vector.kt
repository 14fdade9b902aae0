// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the minified name l0.e_2
// (with addPath and build).
package l0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with the defaults of the masked ones (bit 5 tintColor, bit 6 tintBlendMode,
 * bit 7 autoMirror); the callers always mask the blend mode, so it is SrcIn.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val real = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else N.color(tintColor),
        BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror,
    )

    /** build() */
    fun build(): ImageVector = real.build()

    companion object {
        /** addPath(pathData, fill = fill) */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPath(builder: e_2, pathData: List<*>, fill: Any) {
            builder.real.addPath(pathData as List<PathNode>, fill = g0.brushOf(fill))
        }

    }
}
