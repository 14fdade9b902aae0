package app.dashboard

import app.dashboard.SessionState.Feed
import store.myappsonline.chat35.net.ServiceClient

// Загружает свежую сводку (digest.php) и кладёт её в ленту.
internal class DigestLoader(private val viewModel: DashboardViewModel) {
  suspend fun run() {
    // A failed fetch or a state that is no longer a Feed leaves the state unchanged.
    val digest = runCatching { ServiceClient.api.digest() }.getOrNull()?.body() ?: return
    val current = viewModel.state.value as? Feed ?: return
    viewModel.state.value = current.copy(digest = digest)
  }
}
