package contextmenu

import N.m_2
import N.restartable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

/** The menu's status while it is closed. */
object ClosedMenuState

/** The menu's status while it is open at [offset], the packed position of the press. */
data class OpenMenuState(val offset: Long)

/** Where the open menu's popup stands. */
class MenuPopupState(val offset: Long)

/** The items of an open menu, each drawn with the scope, the composer and its flags. */
class MenuScope {
    val items = ArrayList<(Any?, Any?, Any?) -> Any>()

    fun item(content: (Any?, Any?, Any?) -> Any) {
        items += content
    }
}

/** The popup with the menu's items, built by [content] on [items]. */
fun ContextMenuContent(
    state: MenuPopupState,
    onDismiss: () -> Unit,
    modifier: Modifier,
    items: MenuScope,
    content: (Any?) -> Unit,
    composer: m_2,
    changed: Int,
) = composer.restartable(1447189339, ContextMenuContentLambda(state, onDismiss, modifier, items, content, changed)) {
    val x = Float.fromBits((state.offset shr 32).toInt()).toInt()
    val y = Float.fromBits(state.offset.toInt()).toInt()
    Popup(offset = IntOffset(x, y), onDismissRequest = onDismiss) {
        Surface(modifier.width(220.dp), shadowElevation = 6.dp) {
            Column {
                items.items.clear()
                content(items)
                items.items.forEach { it.invoke(items, N.q(currentComposer), 0) }
            }
        }
    }
}

/** One item: its icon and label; a click runs [onClick]. */
fun MenuItem(
    label: String,
    enabled: Boolean,
    scope: MenuScope,
    modifier: Modifier,
    icon: (Any?, Any?, Any?) -> Any?,
    onClick: () -> Unit,
    composer: m_2,
    changed: Int,
) = composer.show {
    Row(modifier.clickable(enabled = enabled, onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        icon(scope, currentComposer, 0)
        Text(label, modifier = Modifier.padding(start = 8.dp))
    }
}
