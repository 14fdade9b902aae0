package app.ui.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.TextColor

// A tag of PaywallContent's TagOptions: its text, in the accent colour while active.
@Composable
fun TagChip(text: String, active: Boolean, onClick: () -> Unit) {
    Text(text, Modifier.clickable(onClick = onClick).padding(8.dp), color = if (active) AccentColor else TextColor)
}
