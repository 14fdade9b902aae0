package app.chat.ui;

import A2.Unit;
import B2.ResultKt;
import E2.Continuation;
import F2.CoroutineSingletons;
import G2.SuspendLambda;
import N.MutableState;
import N2.Function2;
import X2.CoroutineScope;
import java.util.List;

/**
 * Coroutine body that sets $show to true on every run, with no condition.
 */
public final class SetTrueJob extends SuspendLambda implements Function2 {
    public final MutableState $show;

    public SetTrueJob(MutableState show, Continuation continuation) {
        super(2, continuation);
        this.$show = show;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTrueJob(this.$show, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy at once. A failed resume rethrows; otherwise nothing
        // suspends and Unit is returned.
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
        this.$show.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
