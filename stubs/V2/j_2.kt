// Stand-in for kotlin.text.StringsKt under the minified name V2.j_2.
package V2

object j_2 {
    /** CharSequence.trim() */
    @JvmStatic fun loam70(raw: CharSequence): CharSequence = raw.trim()
}
