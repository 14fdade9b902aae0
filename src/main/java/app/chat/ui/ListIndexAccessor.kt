package app.chat.ui

// Reads the item at the given index and always yields null.
class ListIndexAccessor(
    val kind: Int,
    val list: List<*>,
) : (Any?) -> Any? {
    /**
     * index must be an Int. Every kind does the same lookup, which throws on an out-of-range
     * index.
     */
    override fun invoke(index: Any?): Any? {
        return when (kind) {
            0 -> { list[index as Int]; null }
            1 -> { list[index as Int]; null }
            2 -> { list[index as Int]; null }
            3 -> { list[index as Int]; null }
            4 -> { list[index as Int]; null }
            5 -> { list[index as Int]; null }
            6 -> { list[index as Int]; null }
            7 -> { list[index as Int]; null }
            else -> { list[index as Int]; null }
        }
    }
}
