package app.chats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState

/** The MESSAGES tab: the thread list, or the thread with [partner] when one is open. */
@Composable
fun MessagesScreen(viewModel: DashboardViewModel, feed: SessionState.Feed, partner: MutableState<Int?>) {
}
