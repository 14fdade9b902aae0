/*
 * Holds one greeting choice: a key, its shown text and an icon.
 */
package app.chat.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class GreetingOption(
    val key: String,
    val text: String,
    val icon: ImageVector,
)
