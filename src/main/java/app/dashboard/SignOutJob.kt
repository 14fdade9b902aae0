package app.dashboard

import store.myappsonline.chat35.net.ServiceClient
import app.dashboard.SessionState.SignedOut

// Завершает сессию на сервере (ошибки игнорируются) и переводит состояние в SignedOut.
internal class SignOutJob(private val viewModel: DashboardViewModel) {
  suspend fun run() {
    // The server result is ignored; local sign-out happens even when this call fails.
    runCatching { ServiceClient.api.signOut() }
    DashboardViewModel.signingOut = false
    viewModel.state.value = SignedOut(null, viewModel.session)
  }
}
