package app.chat.ui

import androidx.compose.runtime.Composable

// Stand-in, for PaywallContent.kt (FlirtLimitItem) to compile, of the flirt panel that the people
// area owns (P3); the owner's version replaces it.
@Composable
internal fun FlirtPanel(remaining: Int, sending: Boolean, message: String?, onSend: (String) -> Unit, onPaywall: () -> Unit, expanded: Boolean) {
}
