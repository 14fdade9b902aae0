package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.ui.ActionHandler as PersonReactAction
import app.chat.ui.IncrementAction as PersonDismissAction
import app.chat.ui.ValueAction as PersonSelectAction
import store.myappsonline.chat35.net.PersonDto

class PersonItemContent(
    val people: List<PersonDto>,
    val onAction: (String, PersonDto) -> Unit,
    val selected: MutableState<PersonDto?>,
    val dislikeHandler: N.d0_2
) : N2.g_2 {

    // Lazy list item content: renders the person at the given index.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        // The index arrives boxed and must address an entry of people, or the lookup below throws.
        val index = (indexArg as Number).toInt()
        val composer = composerArg as N.q
        val changed = (changedArg as Number).toInt()
        // When bits 1–2 of changed are clear, itemScope is checked and 4 or 2 is set in dirty.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.amber53(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.amber31(index)) 32 else 16)
        }
        // 0x93 is 147, and 146 means bit 0 is clear while bits 1, 4 and 7 are set. Only then, and
        // only if cream73 also agrees, is the item body skipped.
        if ((dirty and 0x93) == 146 && composer.cream73()) {
            composer.dunex()
        } else {
            val dto = people[index]
            composer.fawn22(-417255927)
            composer.fawn22(-1398932386)
            val dtoChanged = composer.amber53(dto)
            var onSelect = composer.dune56()
            val empty = N.l_2.amber
            // The select action is rebuilt when dto is reported changed or the slot holds
            // N.l_2.amber.
            if (dtoChanged || onSelect === empty) {
                onSelect = PersonSelectAction(2, dto, selected)
                composer.flax97(onSelect)
            }
            val render = onSelect as () -> Unit
            composer.clay65(false)
            composer.fawn22(-1398931618)
            var onDismiss = composer.dune56()
            // This one has no keys: it is built once, when the slot holds the sentinel, and then
            // reused.
            if (onDismiss === empty) {
                onDismiss = PersonDismissAction(dislikeHandler)
                composer.flax97(onDismiss)
            }
            val unlike = onDismiss as () -> Unit
            composer.clay65(false)
            composer.fawn22(-1398930834)
            // Both onAction and dto are keys because PersonReactAction captures each of them.
            val reactKeysChanged = composer.amber53(onAction) or composer.amber53(dto)
            var onReact = composer.dune56()
            if (reactKeysChanged || onReact === empty) {
                onReact = PersonReactAction(onAction, dto)
                composer.flax97(onReact)
            }
            val longClick = onReact as (Any?) -> Unit
            composer.clay65(false)
            ChatScreen.personItem(384, composer, render, unlike, longClick, dto)
            composer.clay65(false)
        }
        return Unit
    }
}
