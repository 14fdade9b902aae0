package app.chat.prompts

import androidx.compose.ui.graphics.Color

// Stand-ins, for PaywallContent.kt (TalkFormatList) to compile, of the talk-deck names that the
// games area owns (G9); the owner's versions replace them.

enum class CardColor(val colors: List<Color>) { GOLD_SKY(listOf(Color(0xFFE8B04B), Color(0xFF7FB2E5))) }

class FormatPalette(val background: Color, val border: Color, val title: Color, val subtitle: Color)

class TalkFormat(val emoji: String, val title: String, val description: String, val questions: List<String>)

val talkFormats: List<TalkFormat> = emptyList()

/** An entry of a talk deck (DeckRouter.deckItem); a tap hands on its [text] (ValueAction's last kind). */
class FormatItem(@JvmField val text: String)
