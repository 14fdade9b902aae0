/*
 * Setter callbacks for two Compose states: each call casts its argument to the type its caseIndex
 * expects, writes it to first, then sets second to null or to ChatTab.MESSAGES. first is always
 * written before second, and both writes happen in the same call, so readers of both states see
 * them change together. Cases 2 to 5 and cases 6 and up differ only in the argument type they
 * accept.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState

/** Writes the received value into [first] and updates [second] according to [caseIndex]. */
class StateUpdateLambda(
    val caseIndex: Int,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any index from 7 up expects a DateMood. A different argument type throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val value = p1 as Boolean
                first.value = value
                // second is cleared on every call, whether the value is true or false.
                second.value = null
            }
            1 -> {
                val value = p1 as app.chat.ui.ChatTab
                first.value = value
                // second is kept only when the new tab is MESSAGES. Any other tab clears it.
                if (value != app.chat.ui.ChatTab.MESSAGES) second.value = null
            }
            2 -> {
                val value = p1 as Int
                app.chat.ui.ProfileComponents.items
                // Cases 2 to 5 act the same way: a value of 3 sets first to 3 and second to
                // MESSAGES.
                first.value = value
                second.value = app.chat.ui.ChatTab.MESSAGES
            }
            3 -> {
                val value = p1 as Int
                app.chat.ui.ProfileComponents.items
                first.value = value
                second.value = app.chat.ui.ChatTab.MESSAGES
            }
            4 -> {
                val value = p1 as Int
                app.chat.ui.ProfileComponents.items
                first.value = value
                second.value = app.chat.ui.ChatTab.MESSAGES
            }
            5 -> {
                val value = p1 as Int
                app.chat.ui.ProfileComponents.items
                first.value = value
                second.value = app.chat.ui.ChatTab.MESSAGES
            }
            6 -> {
                val value = p1 as app.chat.prompts.BudgetState
                first.value = value
                // As in the else branch, second is cleared after the selection is stored.
                second.value = null
            }
            else -> {
                val value = p1 as app.chat.prompts.DateMood
                first.value = value
                // Negative indices land here too and need a DateMood.
                second.value = null
            }
        }
        // The result is always Unit, so callers use this only for its writes.
        return Unit
    }
}
