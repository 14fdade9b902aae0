package app.chat.ui

// Reads the item at the given index and always yields null.
class ListIndexAccessor(
    val kind: Int,
    val list: List<*>,
) : (Any?) -> Any? {
    /**
     * p1 must be an Int index. Every kind does the same lookup, which throws on an out-of-range
     * index.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { list[p1 as Int]; null }
            1 -> { list[p1 as Int]; null }
            2 -> { list[p1 as Int]; null }
            3 -> { list[p1 as Int]; null }
            4 -> { list[p1 as Int]; null }
            5 -> { list[p1 as Int]; null }
            6 -> { list[p1 as Int]; null }
            7 -> { list[p1 as Int]; null }
            else -> { list[p1 as Int]; null }
        }
    }
}
