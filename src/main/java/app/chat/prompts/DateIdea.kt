/*
 * Groups a date suggestion's title and description with its budget and mood values.
 */
package app.chat.prompts

data class DateIdea(val title: String, val description: String, val budget: BudgetState, val mood: DateMood)
