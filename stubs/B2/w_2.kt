// Stand-in for kotlin.collections.EmptyList under the minified name B2.w_2: amber31 is emptyList().
package B2

class w_2 private constructor() {
    companion object {
        @JvmField
        val amber31: List<Nothing> = emptyList()
    }
}
