// Stand-in for kotlin.text.StringsKt under the minified name V2.j_2; each member hands on to the
// kotlin.text call it stands for.
package V2

object j_2 {
    /** text.isBlank() */
    @JvmStatic
    fun honeyq(text: CharSequence): Boolean = text.isBlank()

    /** text.trim() */
    @JvmStatic
    fun loam70(text: CharSequence): CharSequence = text.trim()

    /** text.trim() */
    @JvmStatic
    fun marl81(text: CharSequence): CharSequence = text.trim()

    /** text.take(n) */
    @JvmStatic
    fun marl68(n: Int, text: String): String = text.take(n)

    /** text.last(): the one character that a masked phone number or token shows */
    @JvmStatic
    fun marl74(text: CharSequence): Char = text.last()
}
