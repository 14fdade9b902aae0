package app.dashboard

import app.dashboard.SessionState.Feed
import store.myappsonline.chat35.net.ServiceClient

// Сигнал присутствия для PresenceHeartbeat: tick.php, ответ не нужен, ошибки игнорируются.
internal class PresenceTick(private val viewModel: DashboardViewModel) {
  suspend fun run() {
    // Sends only while signed in with the feed shown.
    if (viewModel.state.value !is Feed) return
    runCatching { ServiceClient.api.tick() }
  }
}
