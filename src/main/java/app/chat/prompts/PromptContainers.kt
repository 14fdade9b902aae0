/*
 * Draws the generic prompt containers on a layout's colour set: a titled list of tappable options
 * and a titled text field with a «Готово» button. Neither keeps results itself. Choices go
 * straight out through onPick or onDone, and system back goes through BackHandler to the caller's
 * onBack. Every colour is read from ScreenLayout and converted with color().
 */
package app.chat.prompts

import N.color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BodyFont
import app.theme.DisplayFont

// Bodies of the prompt containers that the restart lambdas (DispatchFunction,
// RenderStepFunction, ViewUpdater, ViewDispatch) call: PromptDialog.showDialog/showConfirm/
// showChoice/showChoiceAlt, ChatPrompts.showInput/showHint/showIntro, QuizCatalog.showQuestion/
// showAnswer/showResult. Nothing else in the tree calls those members.

/** A list of [items]; a tap hands the item's index and text to [onPick]; back runs [onBack]. */
@Composable
internal fun PromptOptions(layout: ScreenLayout, title: String?, items: List<*>, onPick: (Int, String) -> Unit, onBack: (() -> Unit)?) {
    // The back handler is registered only when a callback is given. Otherwise back is left to the
    // enclosing handlers.
    onBack?.let { BackHandler { it() } }
    // Padding is applied after the background, so the background fills the whole column, including
    // the padding.
    Column(Modifier.fillMaxWidth().background(color(layout.background)).padding(16.dp)) {
        title?.let { Text(it, color = color(layout.title), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFont) }
        // Each row passes on its position and the item's toString(). A Chat entry therefore shows
        // and reports its name, because ChatSummary.toString returns name.
        items.forEachIndexed { i, item ->
            val label = item.toString()
            // Clip comes before background and border so both follow the rounded shape. Clickable
            // comes before the inner padding, so the padded area is tappable too.
            Text(
                label,
                Modifier.fillMaxWidth().padding(top = 10.dp).clip(RoundedCornerShape(18.dp)).background(color(layout.card))
                    .border(1.dp, color(layout.border), RoundedCornerShape(18.dp)).clickable { onPick(i, label) }.padding(16.dp),
                color = color(layout.text), fontSize = 15.sp, fontFamily = BodyFont,
            )
        }
    }
}

/** [text] (if any) above a text field; «Готово» hands the typed text to [onDone]; back runs [onBack]. */
@Composable
internal fun PromptInput(layout: ScreenLayout, text: String?, onDone: (String) -> Unit, onBack: () -> Unit) {
    // Unlike PromptOptions, back is always intercepted here.
    BackHandler { onBack() }
    // rememberSaveable keeps the typed text across configuration changes. Each new input starts
    // empty.
    var value by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().background(color(layout.background)).padding(16.dp)) {
        text?.let { Text(it, color = color(layout.title), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFont) }
        // The text field is controlled: every edit writes into `value`, and the field shows only
        // what `value` holds.
        BasicTextField(
            value, { value = it },
            Modifier.fillMaxWidth().padding(top = 12.dp).clip(RoundedCornerShape(14.dp)).background(color(layout.surface))
                .border(1.dp, color(layout.border), RoundedCornerShape(14.dp)).padding(14.dp),
            textStyle = TextStyle(color = color(layout.text), fontSize = 15.sp, fontFamily = BodyFont),
        )
        // The current text is handed on exactly as typed. An empty field hands onDone an empty
        // string.
        Text(
            "Готово",
            Modifier.padding(top = 12.dp).clip(RoundedCornerShape(25.dp)).background(color(layout.accent))
                .clickable { onDone(value) }.padding(horizontal = 18.dp, vertical = 12.dp),
            color = color(layout.accentText), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = BodyFont,
        )
    }
}
