package pointer.input;

import G2.a_2;
import G2.c_2;

import X2.v0_2;

import pointer.input.A_2;

/**
 * Resumption state for owner.cream. label records the resume point and result holds the value the
 * suspended call resumed with.
 */
public final class CreamContinuation extends c_2 {
    public v0_2 action;
    public int label;
    public final A_2 owner;
    public Object result;

    public CreamContinuation(A_2 pointerInputCoroutine, a_2 continuation) {
        super(continuation);
        this.owner = pointerInputCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.cream(0L, null, this);
    }
}
