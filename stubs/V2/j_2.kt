// Stand-in for kotlin.text.StringsKt (minified as V2.j_2): marl74 = CharSequence.last().
package V2

object j_2 {
    /** The last character, all that toString shows of a phone number or token. */
    @JvmStatic
    fun marl74(text: CharSequence): Char = text.last()
}
