// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the minified name N.X0_2; each
// member hands on to the PathBuilder call it stands for, amber31 (property) is its node list.
package N

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class X0_2(marker: Int) {
    private val real = PathBuilder()

    /** nodes */
    val amber31: List<PathNode> get() = real.nodes

    /** close() */
    fun amber() = real.close()

    /** moveTo(x, y) */
    fun amberq(x: Float, y: Float) = real.moveTo(x, y)

    /** lineTo(x, y) */
    fun amber53(x: Float, y: Float) = real.lineTo(x, y)

    /** lineToRelative(dx, dy) */
    fun amber82(dx: Float, dy: Float) = real.lineToRelative(dx, dy)

    /** horizontalLineTo(x) */
    fun amber31(x: Float) = real.horizontalLineTo(x)

    /** horizontalLineToRelative(dx) */
    fun amber51(dx: Float) = real.horizontalLineToRelative(dx)

    /** verticalLineTo(y) */
    fun amberz(y: Float) = real.verticalLineTo(y)

    /** verticalLineToRelative(dy) */
    fun clay(dy: Float) = real.verticalLineToRelative(dy)

    /** curveTo(x1, y1, x2, y2, x3, y3) */
    fun amber20(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        real.curveTo(x1, y1, x2, y2, x3, y3)

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun amber30(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    fun amberv(x1: Float, y1: Float, x2: Float, y2: Float) = real.reflectiveCurveTo(x1, y1, x2, y2)

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    fun amberx(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
}
