/*
 * Coroutine body built the same way as the other jobs here. create makes a fresh copy holding the
 * feed and callback, and invoke runs invokeSuspend on it directly. Because invokeSuspend never
 * suspends, onAction, when it fires, runs before invoke returns.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.SessionState.Feed;

/**
 * Coroutine body that calls onAction once per run, and only while Feed.activeCount is above zero.
 */
public final class InvokeIfPositiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Feed feed;
    public final Function0 onAction;

    public InvokeIfPositiveJob(Feed feed, Function0 onAction, Continuation continuation) {
        super(2, continuation);
        this.feed = feed;
        this.onAction = onAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeIfPositiveJob(this.feed, this.onAction, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvokeIfPositiveJob job = (InvokeIfPositiveJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The count is read from the captured Feed when the job runs. Zero or a negative count
        // skips the callback entirely.
        if (this.feed.activeCount > 0) {
            this.onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
