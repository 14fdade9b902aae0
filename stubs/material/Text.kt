// Stand-in for androidx.compose.material.TextKt's Text under the package material, with the callers'
// raw arguments (color and sizes as Color/TextUnit or their raw Longs) and a real composer; a set
// bit of `default` takes that parameter's own default.
package material

import N.color
import N.textUnit
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Any value that is neither a Color nor a raw Long, null included, becomes Color.Unspecified here
 * without an error, whereas the real Text only accepts a typed Color.
 */
private fun colorArg(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> color(value)
    else -> Color.Unspecified
}

/**
 * Likewise, anything other than a TextUnit or a raw Long quietly becomes TextUnit.Unspecified,
 * where the real Text only accepts a typed TextUnit.
 */
private fun unitArg(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> textUnit(value)
    else -> TextUnit.Unspecified
}

@Suppress("UNCHECKED_CAST")
fun Text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: R0.g_2?,
    lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun given(index: Int) = default and (1 shl index) == 0
    N.q(composer).show {
        androidx.compose.material.Text(
            text,
            modifier ?: Modifier,
            if (given(2)) colorArg(color) else Color.Unspecified,
            if (given(3)) unitArg(fontSize) else TextUnit.Unspecified,
            fontStyle as FontStyle?,
            fontWeight,
            fontFamily,
            if (given(7)) unitArg(letterSpacing) else TextUnit.Unspecified,
            textDecoration,
            textAlign?.align,
            if (given(10)) unitArg(lineHeight) else TextUnit.Unspecified,
            if (given(11)) K.TextKt.overflowOf(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
            style ?: LocalTextStyle.current,
        )
    }
}
