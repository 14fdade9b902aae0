// Stand-in for the snapshot-observed set the app's code toggles items in, under the minified name
// X.s_2: the keys of a SnapshotStateMap, so that reads and writes are tracked by the runtime.
package X

import androidx.compose.runtime.mutableStateMapOf

class s_2 : AbstractMutableSet<Any?>() {
    private val map = mutableStateMapOf<Any?, Unit>()

    override val size: Int get() = map.size

    override fun add(element: Any?): Boolean = map.put(element, Unit) == null

    override fun remove(element: Any?): Boolean = map.remove(element) != null

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    override fun iterator(): MutableIterator<Any?> = map.keys.iterator()
}
