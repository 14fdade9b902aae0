// Stand-ins for androidx.compose.ui.text.input under minified names: A_2 TextFieldValue (built from an
// annotated string and a packed TextRange; the selection comes packed).
package M0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private fun range(packed: Long) = TextRange((packed ushr 32).toInt(), packed.toInt())

private fun packed(range: TextRange) = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

class A_2(@JvmField val real: TextFieldValue) {
    /** TextFieldValue(annotatedString, selection, composition) */
    constructor(text: G0.f_2, selection: Long, composition: Long?) :
        this(TextFieldValue(text.real, range(selection), composition?.let(::range)))

    /** annotatedString */
    val annotatedString: G0.f_2 get() = G0.f_2.of(real.annotatedString)

    /** selection, packed */
    val selection: Long get() = packed(real.selection)
}
