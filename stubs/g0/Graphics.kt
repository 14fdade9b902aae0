// Stand-ins for androidx.compose.ui.graphics under the package g0: ColorKt (Color), s_2 the boxed
// Color (with Color.Black, Color.White and copy(alpha)), T_2 SolidColor, C_2 LinearGradient,
// GraphicsLayerScope's setters under their JVM names, and the platform path of a Path.
package g0

import N.color
import N.raw
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asAndroidPath

object ColorKt {
    /** Color(argb: Int) */
    @JvmStatic
    fun Color(argb: Int): Long = raw(androidx.compose.ui.graphics.Color(argb))

    /** Color(argb: Long) */
    @JvmStatic
    fun Color(argb: Long): Long = raw(androidx.compose.ui.graphics.Color(argb))
}

/** The boxed Color. */
class s_2(@JvmField val value: Long) {
    companion object {
        @JvmField val Black: Long = raw(Color.Black)
        @JvmField val White: Long = raw(Color.White)

        /** color.copy(alpha) */
        @JvmStatic
        fun copy(color: Long, alpha: Float): Long = raw(color(color).copy(alpha = alpha))
    }
}

/** SolidColor(color) */
class T_2(color: Long) {
    val brush: Brush = SolidColor(color(color))
}

/** A color of a list the callers build: boxed (s_2) or a real Color. */
internal fun colorOf(item: Any?): Color = if (item is s_2) color(item.value) else item as Color

/**
 * LinearGradient(colors, stops, start, end, tileMode), the brush Brush.linearGradient makes; start and
 * end are packed Offsets, tileMode 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal.
 */
class C_2(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val real: ShaderBrush = run {
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val list = colors.map(::colorOf)
        if (stops == null) {
            Brush.linearGradient(list, offset(start), offset(end), mode)
        } else {
            val pairs = list.mapIndexed { i, c -> (stops[i] as Number).toFloat() to c }.toTypedArray()
            Brush.linearGradient(*pairs, start = offset(start), end = offset(end), tileMode = mode)
        } as ShaderBrush
    }

    override fun createShader(size: Size): Shader = real.createShader(size)

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun equals(other: Any?): Boolean = other is C_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}

/** A packed Offset. */
internal fun offset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The real brush behind a brush stand-in (T_2) or a real Brush. */
fun brushOf(brush: Any): Brush = if (brush is T_2) brush.brush else brush as Brush

/** alpha */
fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }

/** scaleX */
fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }

/** scaleY */
fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }

/** translationX */
fun GraphicsLayerScope.setTranslationX(value: Float) { translationX = value }

/** translationY */
fun GraphicsLayerScope.setTranslationY(value: Float) { translationY = value }

/** rotationZ */
fun GraphicsLayerScope.setRotationZ(value: Float) { rotationZ = value }

/** shadowElevation */
fun GraphicsLayerScope.setShadowElevation(value: Float) { shadowElevation = value }

/** The platform path (AndroidPath.internalPath). */
val Path.internalPath: android.graphics.Path get() = asAndroidPath()
