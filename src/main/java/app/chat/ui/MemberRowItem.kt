/*
 * Renders one feed entry as a person row in a lazy list; both callbacks reach onClick, with false
 * for the action and true for settings.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dashboard.SessionState

@Composable
fun LazyItemScope.MemberRowItem(
    feed: SessionState.Feed,
    isSelected: Boolean,
    isCompact: Boolean,
    onClick: (Boolean) -> Unit,
) {
    ProfileComponents.PersonRow(
        name = feed.member.name,
        avatar = feed.member.avatar,
        plan = feed.digest.plan,
        isSelected = isSelected,
        isCompact = isCompact,
        onAction = { onClick(false) },
        onSettings = { onClick(true) },
    )
}
