// Stand-ins for androidx.compose.material3's IconKt (Icon with an ImageVector) and ProgressIndicatorKt
// (indeterminate CircularProgressIndicator); TextKt is in TextKt.kt. Each takes the stand-in composer
// N.m_2 or a real Composer, plus the changed and default flags; a set bit of `default` takes that
// parameter's own default.
package K

import N.color
import N.q
import N.realComposer
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun Icon(
        imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any,
        changed: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        q(realComposer(composer)).show {
            androidx.compose.material3.Icon(
                imageVector as ImageVector,
                contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) color(tint) else LocalContentColor.current,
            )
        }
    }
}

object ProgressIndicatorKt {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Any,
        changed: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        q(realComposer(composer)).show {
            androidx.compose.material3.CircularProgressIndicator(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1)) color(color) else ProgressIndicatorDefaults.circularColor,
                if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (given(3)) color(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (given(4)) strokeCapOf(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }

    /** StrokeCap from its raw value: 0 Butt, 1 Round, 2 Square. */
    private fun strokeCapOf(raw: Int): StrokeCap = when (raw) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
