/*
 * Reads the name of the selected tab from the given state.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.watchStatus(
    status: MutableState<ChatTab>
) {
    val message = status.value.name
}
