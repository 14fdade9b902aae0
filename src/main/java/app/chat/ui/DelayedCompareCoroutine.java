package app.chat.ui;

import java.util.List;

// Reports the value and marks the result state when the value exceeds the limit.
public final class DelayedCompareCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements N2.e_2 {
    public final N2.c_2 onChange;

    public final N.f0_2 result;

    public final int limit;

    public final int value;

    public DelayedCompareCoroutine(int value, int limit, N2.c_2 onChange, N.f0_2 result, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches invoke(scope, completion). create carries over every captured value, so
        // each run starts from the same inputs.
        super(2, completion);
        this.value = value;
        this.limit = limit;
        this.onChange = onChange;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DelayedCompareCoroutine(this.value, this.limit, this.onChange, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedCompareCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(A2.s_2.amber);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        B2.o_2.cream96($result);
        // The comparison is strictly greater, so a value equal to the limit neither reports nor
        // marks. The callback runs before the result is set to true.
        if (this.value > this.limit) {
            onChange.invoke(new Integer(this.value));
            List items = ProfileComponents.items;
            this.result.setValue(Boolean.TRUE);
        }

        return A2.s_2.amber;
    }
}
