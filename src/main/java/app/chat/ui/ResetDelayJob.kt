/*
 * Clears a non-null state after 20 seconds unless its value changed meanwhile.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetDelayJob(state: MutableState<Int?>) {
    val value = state.value ?: return
    delay(20_000)
    if (state.value == value) state.value = null
}
