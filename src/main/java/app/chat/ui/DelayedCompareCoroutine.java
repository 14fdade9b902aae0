/*
 * Suspend lambda that never suspends: it compares value with limit and, only when value is
 * strictly greater, calls onChange with value and then sets result to true. create copies the
 * captured fields into a new instance bound to the given continuation, and invoke builds that copy
 * and runs it at once.
 */
package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Reports the value and marks the result state when the value exceeds the limit.
public final class DelayedCompareCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onChange;

    public final MutableState result;

    public final int limit;

    public final int value;

    public DelayedCompareCoroutine(int value, int limit, Function1 onChange, MutableState result, kotlin.coroutines.Continuation completion) {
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
        return ((DelayedCompareCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resumed result before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Equal values do nothing, so value 5 with limit 5 leaves result unchanged.
        if (this.value > this.limit) {
            onChange.invoke(new Integer(this.value));
            List items = ProfileComponents.items;
            this.result.setValue(Boolean.TRUE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
