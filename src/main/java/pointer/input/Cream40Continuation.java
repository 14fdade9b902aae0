package pointer.input;

import G2.a_2;
import G2.c_2;

import pointer.input.A_2;

/**
 * Resumption state for owner.cream40. label records the resume point and result holds the resumed
 * value.
 */
public final class Cream40Continuation extends c_2 {
    public int label;
    public final A_2 owner;
    public Object result;

    public Cream40Continuation(A_2 pointerInputCoroutine, a_2 continuation) {
        super(continuation);
        this.owner = pointerInputCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.cream40(0L, null, this);
    }
}
