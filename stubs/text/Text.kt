// Stand-ins for kotlin.text and foundation text names under the package text: TextTrimmer is
// kotlin.text.StringsKt (isBlank, trim, take), SelectionAnchor the selection handle kind
// (androidx.compose.foundation.text.Handle, internal in foundation).
package text

object TextTrimmer {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** take(n): the first [n] characters */
    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)
}

/** Handle */
enum class SelectionAnchor { Cursor, SelectionStart, SelectionEnd }
