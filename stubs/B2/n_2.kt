// Stand-in for kotlin.collections.CollectionsKt (firstOrNull, plus, take, toMutableList) under the
// minified name B2.n_2.
package B2

object n_2 {
    /** list.firstOrNull() */
    @JvmStatic
    fun dunex(list: List<*>): Any? = list.firstOrNull()

    /** collection.plus(element) */
    @JvmStatic
    fun flax(collection: Collection<*>, element: Any?): List<Any?> = collection.plus(element)

    /** iterable.take(n) */
    @JvmStatic
    fun flax41(iterable: Iterable<*>, n: Int): List<Any?> = iterable.take(n)

    /** collection.toMutableList(), an ArrayList */
    @JvmStatic
    fun glow(collection: Collection<*>): ArrayList<Any?> = ArrayList(collection)
}
