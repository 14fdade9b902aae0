package app.dashboard

/**
 * OfflineWatcher reconnects only when message matches its exact text.
 */
internal data class SessionUnavailable(val message: String) : SessionState
