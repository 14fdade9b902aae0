package app.dashboard

import N.f0_2
import app.dashboard.SessionState.SessionUnavailable

internal class OfflineWatcher(
    private val viewModel: ChatViewModel,
    private val sessionState: f0_2<SessionState>,
    private val online: f0_2<Boolean>,
) {
    /**
     * Reconnects only when online and the session is unavailable with exactly that message. Other
     * messages are left alone.
     */
    suspend fun watch() {
        val session = sessionState.value
        if (online.value && session is SessionUnavailable && session.message == "Нет соединения с сервером") viewModel.reconnect()
    }
}
