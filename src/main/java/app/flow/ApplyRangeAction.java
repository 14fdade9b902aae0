package app.flow;

/**
 * Takes a start and end pair and hands them to ListScroller.requestScrollToItem.
 */
public final class ApplyRangeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListScroller scroller;
    public final int start;
    public final int end;

    public ApplyRangeAction(ListScroller scroller, int start, int end, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scroller = scroller;
        this.start = start;
        this.end = end;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ApplyRangeAction(this.scroller, this.start, this.end, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy from the captured scroller and range. The cast of the first
        // argument fails on any other type.
        ApplyRangeAction action = (ApplyRangeAction) create((p.Y_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit, so Unit is returned here directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.scroller.requestScrollToItem(this.start, this.end);
        return kotlin.Unit.INSTANCE;
    }
}
