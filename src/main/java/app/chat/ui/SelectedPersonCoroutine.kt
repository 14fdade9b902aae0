/*
 * Scrolls the list to index 2 when wide, otherwise 1, after 520 ms, then records the selected id
 * so the same selection does not scroll again.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.dashboard.SessionState
import kotlinx.coroutines.delay

suspend fun selectPersonDelayed(
    feed: SessionState.Feed,
    slots: LazyListState,
    wide: Boolean,
    done: MutableState<Boolean>,
    lastId: MutableState<Int?>,
) {
    val personId = feed.selected?.id ?: return
    // The first run only records state; a later run with lastId 4 and selection 7 scrolls.
    if (done.value && personId != lastId.value) {
        delay(520L)
        val targetIndex = if (wide) 2 else 1
        slots.animateScrollToItem(targetIndex)
    }
    done.value = true
    lastId.value = personId
}
