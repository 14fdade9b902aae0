/*
 * Holds a card title, which defaults to "Вопрос дня" when no title is given.
 */
package app.chat.prompts

data class DailyCard(val title: String = "Вопрос дня")
