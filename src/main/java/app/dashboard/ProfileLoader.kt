package app.dashboard

import app.dashboard.SessionState.Feed
import store.myappsonline.chat35.net.ServiceClient

// Загружает свой профиль (self.php) и кладёт его в ленту.
internal class ProfileLoader(private val viewModel: DashboardViewModel) {
  suspend fun run() {
    // A failed fetch or a state that is no longer a Feed leaves the state unchanged.
    val profile = runCatching { ServiceClient.api.myProfile() }.getOrNull()?.body()?.profile ?: return
    val current = viewModel.state.value as? Feed ?: return
    viewModel.state.value = current.copy(selfProfile = profile)
  }
}
