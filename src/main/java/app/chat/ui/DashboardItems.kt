package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AccentColor

// Stand-in, for DashboardItemRenderer to compile, of the dashboard item that the feed area owns
// (D2 UpgradePrompt); the owner's version replaces it.

@Composable
fun UpgradePrompt(select: () -> Unit) {
    Text("Подключить тариф", Modifier.fillMaxWidth().clickable(onClick = select).padding(14.dp), color = AccentColor)
}
