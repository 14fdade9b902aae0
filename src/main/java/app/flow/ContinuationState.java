package app.flow;

import app.sync.SyncItem;

/**
 * Holds the fields that ListScroller.scroll saves between suspensions. Resuming calls it
 * again with null arguments and this object.
 */
public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ListScroller scroller;
    public ListScroller savedScroller;
    public SyncItem syncItem;
    public kotlin.jvm.functions.Function2 callback;
    public Object result;
    public int label;

    public ContinuationState(ListScroller scroller, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.scroller = scroller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value before re-entry so the resumed call can read it.
        result = value;
        // Старший бит метки: продолжение возобновлено, функция снова входит в машину состояний.
        label |= Integer.MIN_VALUE;
        return scroller.scroll(null, null, this);
    }
}
