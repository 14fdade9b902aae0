// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under the minified name p0.a_2.
package p0

object a_2 {
    /** first + second */
    @JvmStatic
    fun amber30(first: String?, second: Any?): String = first + second
}
