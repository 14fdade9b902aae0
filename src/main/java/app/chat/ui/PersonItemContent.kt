/*
 * Supplies one lazy-grid item. It reads the index, picks that person from people, builds three
 * remembered callbacks and passes them with the person to ChatScreen.personItem. Each callback
 * lives in its own replace group, so its slot stays in place across recompositions. The select and
 * react callbacks are rebuilt when their keys change, while the dismiss callback is created once
 * around dislikeHandler.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.ui.ActionHandler as PersonReactAction
import app.chat.ui.IncrementAction as PersonDismissAction
import app.chat.ui.ValueAction as PersonSelectAction
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class PersonItemContent(
    val people: List<PersonDto>,
    val onAction: (String, PersonDto) -> Unit,
    val selected: MutableState<PersonDto?>,
    val dislikeHandler: MutableIntState
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // Lazy list item content: renders the person at the given index.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as N.q
        val changed = (changedArg as Number).toInt()
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are added only when the caller left bits 4 and 5 of changed clear: a changed
        // index adds 32, an unchanged one 16. With changed = 0 and nothing changed, dirty is 2 or
        // 16 = 18, which fails the 146 test, so the body runs.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 is 147, and 146 means bit 0 is clear while bits 1, 4 and 7 are set. Only then, and
        // only if skipping also agrees, is the item body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within people; an index out of range throws
            // IndexOutOfBoundsException.
            val dto = people[index]
            composer.startReplaceGroup(-417255927)
            composer.startReplaceGroup(-1398932386)
            val dtoChanged = composer.changed(dto)
            var onSelect = composer.rememberedValue()
            val empty = Composer.Empty
            // The select action is rebuilt when dto is reported changed or the slot holds
            // Composer.Empty.
            if (dtoChanged || onSelect === empty) {
                onSelect = PersonSelectAction(2, dto, selected)
                composer.updateRememberedValue(onSelect)
            }
            val selectAction = onSelect as () -> Unit
            composer.end(false)
            composer.startReplaceGroup(-1398931618)
            var onDismiss = composer.rememberedValue()
            // No keys are checked here, so the first dismiss callback stays remembered even if a
            // different dislikeHandler is passed later.
            if (onDismiss === empty) {
                onDismiss = PersonDismissAction(dislikeHandler)
                composer.updateRememberedValue(onDismiss)
            }
            val dismissAction = onDismiss as () -> Unit
            composer.end(false)
            composer.startReplaceGroup(-1398930834)
            // The react callback depends on both onAction and the person, so a change to either
            // one rebuilds it.
            val reactKeysChanged = composer.changed(onAction) or composer.changed(dto)
            var onReact = composer.rememberedValue()
            if (reactKeysChanged || onReact === empty) {
                onReact = PersonReactAction(onAction, dto)
                composer.updateRememberedValue(onReact)
            }
            val reactAction = onReact as (Any?) -> Unit
            composer.end(false)
            // All three callbacks come from the slots above, so recompositions pass the same
            // instances unless their keys changed.
            ChatScreen.personItem(384, composer, selectAction, dismissAction, reactAction, dto)
            composer.end(false)
        }
        return Unit
    }
}
