/*
 * Fills a lazy list with the dashboard's rows in a fixed order: a paywall block only in preview
 * mode, then the member row, profile item and stats row, then the timeline and advice rows only
 * when the feed has them, and last an upgrade prompt for free users. Each row gets the callbacks
 * it needs from the constructor, so this class owns no state of its own.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.IntState
import app.dashboard.SessionState.Feed
import androidx.compose.runtime.MutableIntState

class DashboardContent(private val preview: Boolean, private val feed: Feed, private val free: Boolean, private val openHeaderMessage: (Any?) -> Unit, private val selectPerson: (Any?) -> Unit, private val openFeedMessage: (Any?, Any?) -> Unit, private val openPaywall: () -> Unit, private val stopSearch: (Any?) -> Unit, private val dashboardView: IntState, private val closeAdvice: () -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (preview) {
            lazyListScope.item {
                PaywallContent(feed = feed, openHeaderMessage = openHeaderMessage, selectPerson = selectPerson)
            }
        }
        lazyListScope.item { MemberRowItem(feed, free, preview, selectPerson) }
        // The IntState passed in must also be a MutableIntState, or this cast throws
        // ClassCastException.
        t.i_2.item(lazyListScope, null, V.a_2(-1263569309, DashboardProfileItem(dashboardView as MutableIntState, action(openPaywall), callback(stopSearch), callback2(openFeedMessage), feed, free, preview), true), 1)
        lazyListScope.item { StatsRow(feed = feed, selectPerson = selectPerson) }
        feed.timeline?.let { timeline ->
            t.i_2.item(lazyListScope, null, V.a_2(-1263569308, TimelineItemContent(0, timeline), true), 1)
        }
        feed.digest.advice?.let { advice ->
            lazyListScope.item { AdviceItemContent(advice = advice, closeAdvice = closeAdvice) }
        }
        // Both checks must hold. The flag alone is not enough if the digest reports another plan.
        // Item 2 falls to the renderer's default branch, which shows the upgrade prompt.
        if (free && feed.digest.plan == "free") {
            lazyListScope.item { DashboardItemRenderer(item = 2, select = openPaywall) }
        }
    }
}
