// Stand-ins for androidx.compose.material3 under minified names: D_2 and IconKt are IconKt (Icon with an
// ImageVector), N_2 ProgressIndicatorKt (indeterminate CircularProgressIndicator), TextKt TextKt (Text,
// see b0_2). Each takes the stand-in composer N.m_2 or a real Composer, plus the changed and default
// flags; a set bit of `default` takes that parameter's own default.
package K

import N.color
import N.q
import N.realComposer
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

object D_2 {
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

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun Icon(
        imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any,
        changed: Int, default: Int,
    ) = D_2.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object N_2 {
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

object TextKt {
    /** Text with the decompiled code's raw arguments, as b0_2.Text */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: R0.g_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Any, changed: Int, changed1: Int, default: Int,
    ) = b0_2.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
