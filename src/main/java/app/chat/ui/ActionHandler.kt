/*
 * Binds a fixed person to an action callback, so callers pass only the action string.
 */
package app.chat.ui

import store.myappsonline.chat35.net.PersonDto

internal class ActionHandler(
    private val onAction: (String, PersonDto) -> Unit,
    private val person: PersonDto,
) : (String) -> Unit{
    override fun invoke(action: String) {
        onAction.invoke(action, person)
    }
}
