/*
 * Clears the selection only when it still equals the target value.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

suspend fun clearSelectionJob(selected: MutableState<Int?>, target: MutableState<Int?>) {
    if (selected.value == target.value) selected.value = null
}
