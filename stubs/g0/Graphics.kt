// Stand-ins for androidx.compose.ui.graphics under minified names: o_2 ColorKt/RectangleShape/Path(),
// s_2 the boxed Color (with Color.Black, Color.White and copy(alpha)), T_2 SolidColor, N_2 and
// GraphicsLayerScope the layer scope (with its setters under their minified names), and the path
// members.
package g0

import N.color
import N.raw
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density

typealias N_2 = androidx.compose.ui.graphics.GraphicsLayerScope

typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

object o_2 {
    @JvmField
    val amber: Shape = RectangleShape

    /** Color(argb: Int) */
    @JvmStatic
    fun amber30(argb: Int): Long = raw(Color(argb))

    /** Color(argb: Long) */
    @JvmStatic
    fun amber31(argb: Long): Long = raw(Color(argb))

    /** Path() */
    @JvmStatic
    fun amberq(): Path = Path()
}

/** The boxed Color. */
class s_2(@JvmField val value: Long) {
    companion object {
        @JvmField val amber20: Long = raw(Color.Black)
        @JvmField val amber30: Long = raw(Color.White)

        /** color.copy(alpha) */
        @JvmStatic
        fun amber30(color: Long, alpha: Float): Long = raw(color(color).copy(alpha = alpha))
    }
}

/** SolidColor(color) */
class T_2(color: Long) {
    val brush: Brush = SolidColor(color(color))
}

/** alpha */
fun GraphicsLayerScope.amber(value: Float) { alpha = value }

/** scaleX */
fun GraphicsLayerScope.clay17(value: Float) { scaleX = value }

/** scaleY */
fun GraphicsLayerScope.clay77(value: Float) { scaleY = value }

/** translationX */
fun GraphicsLayerScope.dune(value: Float) { translationX = value }

/** translationY */
fun GraphicsLayerScope.dune11(value: Float) { translationY = value }

/** rotationZ */
fun GraphicsLayerScope.amberz(value: Float) { rotationZ = value }

/** shadowElevation */
fun GraphicsLayerScope.clayq(value: Float) { shadowElevation = value }

/** The layer's density. */
val GraphicsLayerScope.clayz: Density get() = this

/** density */
fun Density.amber20(): Float = density

/** moveTo */
fun Path.amber51(x: Float, y: Float) = moveTo(x, y)

/** cubicTo */
fun Path.amber30(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)

/** The platform path. */
val Path.amber: android.graphics.Path get() = asAndroidPath()
