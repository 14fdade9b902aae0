/*
 * Coroutine body that sets the visible state to true when Feed.pendingCount is above zero, and
 * otherwise leaves it untouched. Like the other jobs here, invoke makes a fresh copy through
 * create and runs invokeSuspend directly. invokeSuspend never suspends, so the check is done
 * before invoke returns.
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

public final class SetVisibleOnStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Feed feed;
    public final MutableState visible;

    public SetVisibleOnStateJob(Feed feed, MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.feed = feed;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetVisibleOnStateJob(this.feed, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetVisibleOnStateJob job = (SetVisibleOnStateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A count of zero or below does nothing. Here the state only ever becomes true, never
        // false.
        if (this.feed.pendingCount > 0) {
            List items = ProfileComponents.ITEMS;
            this.visible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
