package app.chat.prompts

import androidx.compose.ui.graphics.Color
import N.color

/** The layout's text colour as a Color (ChatBubbleContent reads it under this name). */
val ScreenLayout.textColor: Color get() = color(text)
