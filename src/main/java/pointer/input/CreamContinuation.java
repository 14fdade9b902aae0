package pointer.input;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

import pointer.input.PointerEventHandlerCoroutine;

/**
 * Resumption state for owner.withTimeout. label records the resume point and result holds the value the
 * suspended call resumed with.
 */
public final class CreamContinuation extends ContinuationImpl {
    public Job action;
    public int label;
    public final PointerEventHandlerCoroutine owner;
    public Object result;

    public CreamContinuation(PointerEventHandlerCoroutine pointerInputCoroutine, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = pointerInputCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
