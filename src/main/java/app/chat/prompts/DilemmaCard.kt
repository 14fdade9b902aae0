package app.chat.prompts

/**
 * Two options, left and right, set against one DateTheme axis.
 */
internal data class DilemmaCard(val axis: DateTheme, val left: String, val right: String)
