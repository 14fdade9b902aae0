package app.chat.ui

import androidx.compose.runtime.Composable
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState

/** The SETTINGS tab: the member's profile, the plan screen and the account actions. */
@Composable
fun SettingsScreen(viewModel: DashboardViewModel, feed: SessionState.Feed) {
}
