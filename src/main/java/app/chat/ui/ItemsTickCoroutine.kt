package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos

suspend fun tickItems(slots: LazyListState) {
    // Wait one frame so the list has laid out its items.
    println("DBG tick start t=${android.os.SystemClock.uptimeMillis()} id=${System.identityHashCode(slots)} total=${slots.layoutInfo.totalItemsCount} vp=${slots.layoutInfo.viewportEndOffset}")
    withFrameNanos { }
    val now = slots.layoutInfo.totalItemsCount; println("DBG tick t=${android.os.SystemClock.uptimeMillis()} total=$now visible=${slots.layoutInfo.visibleItemsInfo.size}")
    val lastIndex = now - 1
    // An empty list gives lastIndex -1, so no scroll happens.
    if (lastIndex >= 0) slots.scrollToItem(lastIndex)
}
