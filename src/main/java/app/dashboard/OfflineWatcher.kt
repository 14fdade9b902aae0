/*
 * Calls reconnect only when online is true and the session is SessionUnavailable with exactly the
 * fixed no-connection message, leaving other unavailable reasons alone.
 */
package app.dashboard


import app.dashboard.SessionState.SessionUnavailable
import androidx.compose.runtime.MutableState

internal class OfflineWatcher(
    private val viewModel: ChatViewModel,
    private val sessionState: MutableState<SessionState>,
    private val online: MutableState<Boolean>,
) {
    suspend fun watch() {
        val session = sessionState.value
        if (online.value && session is SessionUnavailable && session.message == "Нет соединения с сервером") viewModel.reconnect()
    }
}
