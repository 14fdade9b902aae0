// Stand-ins for kotlin.text and foundation text names under the package text: TextTrimmer is
// kotlin.text.StringsKt (isBlank, trim), SelectionAnchor the selection handle kind
// (androidx.compose.foundation.text.Handle, internal in foundation).
package text

object TextTrimmer {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}

/** Handle */
enum class SelectionAnchor { Cursor, SelectionStart, SelectionEnd }
