/*
 * Draws the talk deck as a list of entries built from any items, or as one entry built from a
 * FormatItem. Each public entry point runs inside composer.restartable with a ChatMultiAction
 * holding its arguments and kind 6 or 7. Both draw through the private Entry, so they look alike
 * and use the layout's card and title colours.
 */
package deck

import N.color
import N.m_2
import N.restartable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.prompts.FormatItem
import app.chat.prompts.ScreenLayout
import app.chat.screen.ChatMultiAction

/** The talk deck's list and its entries, as their restart lambda (ChatMultiAction 6 and 7) names them. */
object DeckRouter {
    /** The deck's entries; a tap hands the picked one on. */
    @JvmStatic
    fun deckRoute(layout: ScreenLayout, items: List<*>, onPick: Function1<Any?, Any?>, composer: m_2, changed: Int) =
        composer.restartable(1700, ChatMultiAction(layout, items, onPick, changed, 6)) {
            // Each item is labelled with toString(), but a tap passes the item itself to onPick,
            // so the caller gets back the original object rather than its label.
            Column { items.forEach { item -> Entry(item.toString(), layout) { onPick.invoke(item) } } }
        }

    /** One entry of the deck. */
    @JvmStatic
    fun deckItem(item: FormatItem, layout: ScreenLayout, onClick: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1701, ChatMultiAction(item, layout, onClick, changed, 7)) { Entry(item.text, layout) { onClick.invoke() } }

    /**
     * Padding before background leaves a 4 dp gap above and below each card. Clickable comes after
     * the background and before the 12 dp inner padding, so the whole card area takes taps.
     */
    @androidx.compose.runtime.Composable
    private fun Entry(text: String, layout: ScreenLayout, onClick: () -> Unit) =
        Text(text, color = color(layout.title), fontSize = 15.sp, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .background(color(layout.card), RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp))
}
