package pointer.input;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.input.PointerEventHandlerCoroutine;

/**
 * Resumption state for owner.withTimeoutOrNull. label records the resume point and result holds the resumed
 * value.
 */
public final class Cream40Continuation extends ContinuationImpl {
    public int label;
    public final PointerEventHandlerCoroutine owner;
    public Object result;

    public Cream40Continuation(PointerEventHandlerCoroutine pointerInputCoroutine, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = pointerInputCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeoutOrNull(0L, null, this);
    }
}
