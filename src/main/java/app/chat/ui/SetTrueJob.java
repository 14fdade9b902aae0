/*
 * Coroutine body that sets a shared state to true. create builds a fresh instance holding the same
 * state for each run. invoke runs invokeSuspend on it straight away. invokeSuspend completes
 * without suspending, so the state is already true when invoke returns.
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
import java.util.List;

/**
 * Coroutine body that sets show to true on every run, with no condition.
 */
public final class SetTrueJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState show;

    public SetTrueJob(MutableState show, Continuation continuation) {
        super(2, continuation);
        this.show = show;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTrueJob(this.show, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTrueJob job = (SetTrueJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List items = ProfileComponents.ITEMS;
        // Setting true when the state is already true leaves it unchanged. This job never sets it
        // back to false.
        this.show.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
