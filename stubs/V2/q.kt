// Stand-in for kotlin.text.StringsKt (equals ignoring case, toIntOrNull) under the minified name V2.q.
package V2

object q {
    /** a.equals(b, ignoreCase = true) */
    @JvmStatic
    fun grain54(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /** text.toIntOrNull() */
    @JvmStatic
    fun harvest58(text: String): Int? = text.toIntOrNull()
}
