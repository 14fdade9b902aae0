// Stand-in for kotlin.collections.CollectionsKt and kotlin.ResultKt merged under the minified name B2.o_2.
package B2

object o_2 {
    /** listOf(*elements) */
    @JvmStatic
    fun clayx(elements: Array<*>): List<*> = elements.toList()
}
