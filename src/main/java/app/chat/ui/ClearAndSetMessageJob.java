/*
 * Coroutine body in SuspendLambda form. create copies the captured feed and the two states into a
 * fresh instance for each run. invoke builds that instance and runs invokeSuspend on it once.
 * invokeSuspend never suspends, so the whole job finishes in its first step, before invoke
 * returns.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.SessionState.Feed;
import java.util.List;

/**
 * Coroutine body that runs when Feed.messageCount is positive: it clears the partner state and
 * switches the tab state to ChatTab.MESSAGES.
 */
public final class ClearAndSetMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Feed feed;
    public final MutableState partner;
    public final MutableState tab;

    public ClearAndSetMessageJob(Feed feed, MutableState partner, MutableState tab, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.feed = feed;
        this.partner = partner;
        this.tab = tab;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearAndSetMessageJob(this.feed, this.partner, this.tab, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearAndSetMessageJob job = (ClearAndSetMessageJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it resumes with holds a failure. The Unit that invoke passes is
        // never a failure, so a normal start goes on.
        ResultKt.throwOnFailure(result);
        if (this.feed.messageCount > 0) {
            List items = ProfileComponents.ITEMS;
            // The partner is cleared before the tab changes. A count of zero or below leaves both
            // states as they were.
            this.partner.setValue(null);
            this.tab.setValue(ChatTab.MESSAGES);
        }
        return Unit.INSTANCE;
    }
}
