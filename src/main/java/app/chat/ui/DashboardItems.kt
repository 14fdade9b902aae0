/*
 * Draws the dashboard cards as Compose functions that keep no state and pass every tap to a
 * callback from the caller. All cards share one rounded shape and one outer margin, so they line
 * up when stacked. The stats tiles send each tap through ConstantInvoker, which gets a fixed tab
 * number together with a Function1 made by callback. The helper wrappers turn Kotlin lambdas into
 * explicit Function0, Function1 and Function2 objects for screen classes that take those types.
 * ProfileGuardedClickHandler is the one piece that writes shared state, and it only moves an int
 * from 0 to 1.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.ConstantInvoker
import app.dashboard.SessionState.Feed
import app.theme.AccentColor
import app.theme.AccentGradient
import app.theme.BodyFontFamily
import app.theme.SecondaryTextColor
import app.theme.TitleFontFamily
import app.theme.TitleTextColor
import store.myappsonline.chat35.net.ThoughtDto
import androidx.compose.runtime.MutableIntState

// Dashboard items that DashboardContent calls.

/** Plain callbacks as the function objects that the screen classes take. */
internal fun action(f: () -> Any?): Function0<Any?> = object : Function0<Any?> { override fun invoke(): Any? = f() }
/**
 * Wraps a one-argument lambda in an anonymous Function1 that returns whatever f returns, so
 * callers that read a result get the lambda's value.
 */
internal fun callback(f: (Any?) -> Any?): Function1<Any?, Any?> = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = f(p1) }
/**
 * Does the same for two arguments and keeps their order, so p1 stays first and p2 stays second.
 */
internal fun callback2(f: (Any?, Any?) -> Any?): Function2<Any?, Any?, Any?> = object : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2) }

/**
 * PaywallContent, Card and the StatsRow tiles all use this shape, so every card shows the same
 * 18dp corners.
 */
private val CardShape = RoundedCornerShape(18.dp)
/**
 * The outer margin is 12dp at the sides and 6dp between stacked cards. Each user adds its
 * background after this padding, so the colour stays inside the margin.
 */
private val CardModifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)

@Composable
private fun Card(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The modifier order matters. The white background comes after the outer margin, and the
    // caller's modifier (for example UpgradePrompt's clickable) comes after that, so the tap area
    // matches the white shape and leaves out the margin. The 16dp inner padding comes last and
    // only spaces the content.
    Column(CardModifier.background(Color.White, CardShape).then(modifier).padding(16.dp)) { content() }
}

/** The preview-mode paywall: what waits behind it (letters, likes); a tap opens that tab. */
@Composable
fun PaywallContent(feed: Feed, openHeaderMessage: (Any?) -> Unit, selectPerson: (Any?) -> Unit) {
    // This uses the same margin and shape as Card but paints the accent gradient instead of white,
    // which is why it does not call Card.
    Column(CardModifier.background(AccentGradient, CardShape).padding(16.dp)) {
        Text("Полный доступ", color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        // Both counts come from feed.digest. With unread 3 and likes 5, the line reads "Вам
        // написали: 3 · Вы понравились: 5".
        Text(
            "Вам написали: ${feed.digest.unread} · Вы понравились: ${feed.digest.likes}",
            Modifier.padding(top = 6.dp), color = Color.White, fontSize = 14.sp, fontFamily = BodyFontFamily,
        )
        Row(Modifier.padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(18.dp)) {
            // The letters link calls openHeaderMessage with null. The likes link goes to a
            // different callback, selectPerson, with ChatTab.LIKES.
            Text("Письма", Modifier.clickable { openHeaderMessage(null) }, color = Color.White, fontWeight = FontWeight.Bold)
            Text("Симпатии", Modifier.clickable { selectPerson(ChatTab.LIKES) }, color = Color.White, fontWeight = FontWeight.Bold)
        }
    }
}

/** Views, rating, matches and likes from the timeline; each figure opens its tab (ConstantInvoker). */
@Composable
fun StatsRow(feed: Feed, selectPerson: (Any?) -> Unit) {
    // ConstantInvoker takes a Function1 object, so selectPerson is wrapped once here and shared by
    // all four tiles.
    val open = callback { selectPerson(it) }
    // Each triple holds a label, the text to show and the tab number passed on a tap. With no
    // timeline, views show 0 and rating shows "0.0", while matches and likes fall back to the
    // digest. For example, a null timeline and digest.matches 2 shows "2".
    val stats = listOf(
        Triple("Просмотры", (feed.timeline?.viewsToday ?: 0).toString(), 4),
        Triple("Рейтинг", feed.timeline?.rating ?: "0.0", 5),
        Triple("Взаимно", (feed.timeline?.matches ?: feed.digest.matches).toString(), 8),
        Triple("Симпатии", (feed.timeline?.likes ?: feed.digest.likes).toString(), 7),
    )
    // The row reuses only the card margin and draws no background; each tile paints its own white
    // shape.
    Row(CardModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((label, value, tab) in stats) {
            // weight(1f) splits the width evenly across the tiles. Because clickable sits before
            // the padding, the padded area is tappable too. Each tap builds a new ConstantInvoker
            // from the tile's tab number and open.
            Column(
                Modifier.weight(1f).background(Color.White, CardShape).clickable { ConstantInvoker(tab, open).invoke() }.padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(value, color = AccentColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
                Text(label, color = SecondaryTextColor, fontSize = 11.sp, fontFamily = BodyFontFamily)
            }
        }
    }
}

/** The daily advice with its close button. */
@Composable
fun AdviceItemContent(advice: ThoughtDto, closeAdvice: () -> Unit) {
    Card {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the free width, which pushes the close mark to the right end of the
            // row.
            Text("Совет дня", Modifier.weight(1f), color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
            // The 4dp padding comes after clickable, so the small mark gets a larger tap area.
            Text("✕", Modifier.clickable(onClick = closeAdvice).padding(4.dp), color = SecondaryTextColor)
        }
        Text(advice.text, Modifier.padding(top = 6.dp), color = TitleTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
    }
}

/** The free plan's offer to upgrade. */
@Composable
fun UpgradePrompt(select: () -> Unit) {
    // The clickable goes into Card's modifier slot, so the whole white card is one tap target that
    // calls select.
    Card(Modifier.clickable(onClick = select)) {
        Text("Бесплатный тариф", color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        Text("Снимите ограничения на анкеты и письма", Modifier.padding(top = 4.dp), color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
        // This line only looks like a button; the tap is handled by the card around it.
        Text("Подключить тариф", Modifier.padding(top = 10.dp), color = AccentColor, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
    }
}

/** The featured card's photo tap: raises [state] from 0 (nothing open) to 1 (the member's card open). */
class ProfileGuardedClickHandler(private val state: MutableIntState, private val kind: Int) : Function0<Any?> {
    /**
     * The only change is from 0 to 1. If the state is already 1 or any other value, taps leave it
     * as it is. Unit is returned to meet the Function0<Any?> contract.
     */
    override fun invoke(): Any? {
        if (state.intValue == 0) state.intValue = 1
        return Unit
    }
}
