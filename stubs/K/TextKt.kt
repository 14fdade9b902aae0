// Stand-in for androidx.compose.material3.TextKt under the package K: Text with the callers' raw
// arguments; a set bit of `default` takes that parameter's own default. The composer is the stand-in
// N.m_2 or a real Composer.
package K

import N.color
import N.q
import N.realComposer
import N.textUnit
import androidx.compose.material3.LocalTextStyle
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

object TextKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: R0.g_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Any, changed: Int, changed1: Int, default: Int,
    ) {
        // Only the default bits for color, fontSize, letterSpacing, lineHeight, overflow,
        // softWrap, maxLines and minLines are read; the other parameters go through as passed,
        // with null standing for their default, whereas compiled Compose code takes a parameter's
        // default whenever its bit is set.
        fun given(index: Int) = default and (1 shl index) == 0
        q(realComposer(composer)).show {
            // changed and changed1 are never read, so this stub decides no skipping of its own.
            androidx.compose.material3.Text(
                text,
                modifier ?: Modifier,
                if (given(2)) color(color) else Color.Unspecified,
                if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle as FontStyle?,
                fontWeight,
                fontFamily,
                if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration,
                textAlign?.align,
                if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
                style ?: LocalTextStyle.current,
            )
        }
    }

    /** TextOverflow from its raw value: 1 Clip, 2 Ellipsis, 3 Visible. */
    fun overflowOf(raw: Int): TextOverflow = when (raw) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
