package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos

suspend fun tickItems(slots: LazyListState) {
    // Wait one frame so the list has laid out its items.
    withFrameNanos { }
    val now = slots.layoutInfo.totalItemsCount
    val lastIndex = now - 1
    // An empty list gives lastIndex -1, so no scroll happens.
    if (lastIndex >= 0) slots.scrollToItem(lastIndex)
}
