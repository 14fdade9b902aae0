/*
 * Suspend block that, when launched, animates the given list back to its first item.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private class PresenceRefresh(
    private val cells: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cells.animateScrollToItem(0)
    }
}
