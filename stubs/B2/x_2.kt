// Stand-in for kotlin.collections.EmptyMap under the minified name B2.x_2: amber31 is the empty map
// (emptyMap()), typed B2.x_2 as the decompiled code declares it.
package B2

class x_2 private constructor() : Map<Any?, Nothing> by emptyMap() {
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    companion object {
        @JvmField
        val amber31 = x_2()
    }
}
