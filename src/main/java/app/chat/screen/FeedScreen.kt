package app.chat.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatTab
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState

@Composable
fun FeedScreen(viewModel: DashboardViewModel, feed: SessionState.Feed) {
    val tab = remember { mutableStateOf(ChatTab.DASHBOARD) }
    val partner = remember { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            if (tab.value == ChatTab.MESSAGES) app.chats.MessagesScreen(viewModel, feed, partner)
            app.chats.NewLetterBanner(feed, partner) { tab.value = ChatTab.MESSAGES }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { ChatTab.entries.forEach { t -> Text(t.label, Modifier.clickable { tab.value = t }.padding(4.dp)) } }
    }
}
