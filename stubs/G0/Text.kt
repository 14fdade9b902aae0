// Stand-ins for androidx.compose.ui.text under minified names: f_2 AnnotatedString, K_2 TextStyle (its
// constructor with the callers' raw arguments) and I TextMeasurer (measure).
package G0

import N.color
import N.textUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** AnnotatedString(text, spanStyles, paragraphStyles) with the defaults (no styles) of the masked ones */
class f_2 private constructor(@JvmField val real: AnnotatedString) {
    @Suppress("UNCHECKED_CAST")
    constructor(text: String, spanStyles: List<*>?, mask: Int) : this(
        if (mask and 2 != 0 || spanStyles == null) AnnotatedString(text)
        else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>),
    )

    /** text */
    val text: String get() = real.text

    companion object {
        /** A real AnnotatedString as f_2 */
        @JvmStatic
        fun of(real: AnnotatedString): f_2 = f_2(real)
    }
}

object K_2 {
    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight); a set bit of
     * the mask (by TextStyle's parameter order: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7
     * letterSpacing, 15 textAlign, 17 lineHeight) takes that parameter's default.
     */
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, mask: Int,
    ): TextStyle {
        fun given(index: Int) = mask and (1 shl index) == 0
        return TextStyle(
            color = if (given(0)) color(color) else Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(15)) (R0.g_2(textAlign).align) else TextAlign.Unspecified,
            lineHeight = if (given(17)) textUnit(lineHeight) else TextUnit.Unspecified,
        )
    }
}

/** TextMeasurer, wrapped */
class I(@JvmField val real: TextMeasurer) {
    companion object {
        /** measure(text, style) */
        @JvmStatic
        fun measure(measurer: I, text: f_2, style: TextStyle): TextLayoutResult = measurer.real.measure(text.real, style)
    }
}
