package app.chat.prompts

import androidx.compose.ui.graphics.Color
import app.theme.Accent
import app.theme.AppColors
import app.theme.Ink
import app.theme.InkMuted
import app.theme.TextColorPalette

/**
 * Colours of the prompt and game screens: Color members for the source screens, raw (Long) ones
 * for the screens that draw through the composer directly.
 */
class PromptColors {
    val textColor: Color = Ink
    val secondaryTextColor: Color = InkMuted
    val subtleColor: Color = InkMuted
    val linkColor: Color = Accent
    val background: Color = Color.White
    val borderColor: Color = TextColorPalette.CardBorder
    val avatarBackground: Color = Ink.copy(alpha = 0.08f)
    val fieldBackground: Color = TextColorPalette.FieldBackground
    val fieldBorder: Color = TextColorPalette.FieldBorder
    val backButtonBackground: Color = Ink.copy(alpha = 0.06f)
    val backButtonText: Color = InkMuted

    @JvmField val surface: Long = N.raw(Color.White)
    @JvmField val outline: Long = AppColors.border
    @JvmField val accent: Long = AppColors.accent
    @JvmField val onAccent: Long = N.raw(Color.White)

    /** A chat that a prompt's text can be sent to: the partner's id (the chat id) and name. */
    data class ChatSummary(val id: Int, val name: String) {
        override fun toString(): String = name
    }
}

/** The entry of the chat picker. */
typealias Chat = PromptColors.ChatSummary
