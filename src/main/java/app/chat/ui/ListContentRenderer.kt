/*
 * Adds a list of items to a grid or list scope, chosen by kind, and each item's row is drawn by
 * ListItemContent. The scope comes in untyped, so the caller must pass a scope that matches the
 * kind.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items

class ListContentRenderer(private val items: List<Any?>, private val selectItem: (Any?) -> Unit, private val kind: Int) : (Any) -> Unit {

    override fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 needs a LazyGridScope, and any other kind needs a LazyListScope. A mismatch
            // throws ClassCastException.
            0 -> (scope as LazyGridScope).items(items, key = gridItemKey) { item -> ListItemContent(item, selectItem, 0) }
            1 -> (scope as LazyListScope).items(items, key = listItemKey) { item -> ListItemContent(item, selectItem, 1) }
            else -> (scope as LazyListScope).items(items, key = otherListItemKey) { item -> ListItemContent(item, selectItem, 2) }
        }
    }
}
