package app.chat.ui

import N.color
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.LabelColor
import app.theme.TextColor

// The plain rows that ProfileComponents' shared members draw (the members that only their
// restart lambdas name).

/** A line of text; a title is larger and bold. */
@Composable
internal fun RowText(text: String, title: Boolean = false, modifier: Modifier = Modifier) =
    Text(text, color = if (title) TextColor else LabelColor, fontSize = if (title) 20.sp else 14.sp,
        fontWeight = if (title) FontWeight.Bold else FontWeight.Normal, modifier = modifier)

/** A selectable row: an optional icon and a label, highlighted when selected. */
@Composable
internal fun OptionRow(text: String, selected: Boolean, icon: ImageVector? = null, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .background(if (selected) AppColors.Accent else MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ink = if (selected) Color.White else TextColor
        if (icon != null) Icon(icon, contentDescription = null, tint = ink, modifier = Modifier.padding(end = 8.dp))
        Text(text, color = ink.copy(alpha = if (enabled) 1f else 0.5f), fontSize = 15.sp)
    }
}

/** A round mark of the given colour, scaled; a step or page indicator. */
@Composable
internal fun Dot(color: Long, scale: Float) =
    Box(Modifier.padding(3.dp).size((8 * scale).dp).background(color(color), CircleShape))

/** An icon on a brush with an optional count beside it. */
@Composable
internal fun IconBadge(icon: ImageVector, brush: Brush, count: Int, size: Float, modifier: Modifier, onClick: () -> Unit) =
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(size.dp).background(brush, CircleShape), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, tint = Color.White)
        }
        if (count > 0) Text("$count", color = TextColor, fontSize = 13.sp, modifier = Modifier.padding(start = 4.dp))
    }

/** A button of two string resources (the subtitle's text given, or its resource); a long press has its own action. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ResourceButton(titleResId: Int, subtitleResId: Int, primary: Boolean, subtitle: String?, onClick: () -> Unit, onLongClick: () -> Unit) =
    Column(
        Modifier.fillMaxWidth().background(if (primary) AppColors.Accent else MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(12.dp),
    ) {
        val ink = if (primary) Color.White else TextColor
        Text(stringResource(titleResId), color = ink, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(subtitle ?: stringResource(subtitleResId), color = ink, fontSize = 13.sp)
    }

/** A labelled value (or its hint) with an action on the row and a second one beside it. */
@Composable
internal fun ValueRow(title: String, text: String, hint: String, enabled: Boolean, readOnly: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit) =
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        RowText(title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text.ifEmpty { hint }, color = TextColor.copy(alpha = if (text.isEmpty()) 0.45f else 1f), fontSize = 15.sp,
                modifier = Modifier.weight(1f).clickable(enabled = enabled, onClick = onPrimary))
            if (!readOnly) Text("✎", color = AppColors.Accent, fontSize = 18.sp, modifier = Modifier.clickable(enabled = enabled, onClick = onSecondary))
        }
    }

/** Keys of ListContentRenderer's items, one per layout: the item's own identity. */
internal val gridItemKey: (Any?) -> Any = { System.identityHashCode(it) }
internal val listItemKey: (Any?) -> Any = gridItemKey
internal val otherListItemKey: (Any?) -> Any = gridItemKey

/** One item of ListContentRenderer's grid or lists: its text, selecting it on a tap. */
@Composable
internal fun ListItemContent(item: Any?, selectItem: (Any?) -> Unit, kind: Int) =
    OptionRow(item.toString(), selected = false) { selectItem(item) }
