package app.chat.prompts

import androidx.compose.ui.graphics.Color

/** Gradients of the prompt headers. */
enum class GradientPalette(val colors: List<Color>) {
    SUN_SKY(listOf(Color(0xFFF6C26B), Color(0xFF8EC5E8))),
    GOLD_SKY(listOf(Color(0xFFE9C79E), Color(0xFFBFD9EA))),
}
