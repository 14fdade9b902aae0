package app.chat.prompts

import androidx.compose.ui.graphics.Color

/** The gradients of the talk-format cards' headers. */
enum class CardColor(val colors: List<Color>) { GOLD_SKY(listOf(Color(0xFFE8B04B), Color(0xFF7FB2E5))) }

/** The colours of a talk-format card: body, border, title and description. */
class FormatPalette(val background: Color, val border: Color, val title: Color, val subtitle: Color)

/** A talk format: a deck of questions for one kind of conversation. */
class TalkFormat(val emoji: String, val title: String, val description: String, val questions: List<String>)

/** The talk formats that TalkFormatList shows. */
val talkFormats: List<TalkFormat> = listOf(
    TalkFormat(
        "🕯", "Первое свидание", "Лёгкие вопросы, чтобы познакомиться",
        listOf("Что вас сегодня порадовало?", "Какое место в городе вы считаете своим?", "Что вы делаете, когда хочется отдохнуть?", "Какой фильм вы пересматривали чаще всего?", "О чём вы могли бы говорить часами?"),
    ),
    TalkFormat(
        "🌌", "Глубокий разговор", "Для тех, кто уже не стесняется",
        listOf("Чему вас научила самая трудная неделя?", "Что для вас значит близость?", "Какую мечту вы отложили и почему?", "За что вы благодарны себе?"),
    ),
    TalkFormat(
        "🎲", "Весёлая переписка", "Вопросы, на которые смешно отвечать",
        listOf("Какая у вас самая странная суперспособность?", "Каким животным вы были бы в офисе?", "Какой самый нелепый подарок вы получали?"),
    ),
)

/** An entry of a talk deck (DeckRouter.deckItem); a tap hands on its [text] (ValueAction's last kind). */
class FormatItem(@JvmField val text: String)
