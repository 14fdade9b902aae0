package app.flow

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import app.sync.SyncItem

/** Scrolls a lazy list: a scroll runs under the list's mutex; a range move puts an item at the top. */
class ListScroller(private val list: LazyListState) {
    /** Puts item [index] at the top, [offset] pixels into it. */
    fun requestScrollToItem(index: Int, offset: Int) = list.requestScrollToItem(index, offset)

    /** Runs [block] as a scroll of the list with the item's priority. */
    suspend fun scroll(item: SyncItem?, block: (suspend ScrollScope.() -> Unit)?) {
        list.scroll(item?.priority ?: MutatePriority.Default) { block?.invoke(this) }
    }
}
