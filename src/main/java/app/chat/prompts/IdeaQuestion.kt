/*
 * Holds a question text together with its list of IdeaOption entries.
 */
package app.chat.prompts

data class IdeaQuestion(val text: String, val options: List<IdeaOption>)
