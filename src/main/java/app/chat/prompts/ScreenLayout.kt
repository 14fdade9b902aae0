/*
 * Groups ten Long values named by screen role, from background to divider, for one layout.
 */
package app.chat.prompts

import androidx.compose.ui.graphics.Brush

class ScreenLayout(
    screen: Brush,
    val background: Long,
    val surface: Long,
    val card: Long,
    val border: Long,
    val accent: Long,
    val accentText: Long,
    val title: Long,
    val text: Long,
    val muted: Long,
    val divider: Long
)
