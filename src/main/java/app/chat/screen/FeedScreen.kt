package app.chat.screen

import androidx.compose.runtime.Composable
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState

/** The signed-in screen: the bottom tabs and the screen of the selected tab. */
@Composable
fun FeedScreen(viewModel: DashboardViewModel, feed: SessionState.Feed) {
}
