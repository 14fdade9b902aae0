/*
 * Restart lambda for the profile content layout. It holds the feed, three slot lambdas (tab row,
 * top content, item content) and six callbacks. When Compose restarts the group, invoke calls
 * ProfileComponents.contentLayout again with all of them, followed by the composer and the saved
 * changed flags.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.dashboard.SessionState.Feed;

public final class LayoutLambda implements Function2 {
    public final Feed feed;
    public final Function2 tabRow;
    public final Function1 onSubscribeError;
    public final Function0 onUnsubscribeError;
    public final Function1 onSelectTab;
    public final Function3 topContent;
    public final Function2 itemContent;
    public final Function0 onUnsubscribeDialog;
    public final Function0 onUnavailableDialog;
    public final Function0 onUserCardClick;
    /**
     * Flags from the original call. The restart reuses them, not the value handed to invoke.
     */
    public final int changed;

    public LayoutLambda(Feed feed, Function2 tabRow, Function1 onSubscribeError, Function0 onUnsubscribeError,
                        Function1 onSelectTab, Function3 topContent, Function2 itemContent,
                        Function0 onUnsubscribeDialog, Function0 onUnavailableDialog, Function0 onUserCardClick,
                        int changed) {
        this.feed = feed;
        this.tabRow = tabRow;
        this.onSubscribeError = onSubscribeError;
        this.onUnsubscribeError = onUnsubscribeError;
        this.onSelectTab = onSelectTab;
        this.topContent = topContent;
        this.itemContent = itemContent;
        this.onUnsubscribeDialog = onUnsubscribeDialog;
        this.onUnavailableDialog = onUnavailableDialog;
        this.onUserCardClick = onUserCardClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing bit 0 makes the restarted contentLayout recompose instead of skipping on
        // unchanged arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match contentLayout's parameters exactly. Four of them are
        // Function0 and two are Function1, so swapping neighbours would still compile but would
        // wire the wrong callback.
        ProfileComponents.contentLayout(this.feed, this.tabRow, this.onSubscribeError, this.onUnsubscribeError, this.onSelectTab, this.topContent, this.itemContent, this.onUnsubscribeDialog, this.onUnavailableDialog, this.onUserCardClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
