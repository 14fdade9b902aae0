/*
 * Holds the label, the resumed result and two Compose states that ProfileComponents.loadLikes
 * needs across a suspension. invokeSuspend records the outcome and calls loadLikes again with this
 * object as the continuation.
 */
package app.chat.ui;

import java.util.List;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public androidx.compose.runtime.MutableState<List<String>> names;
    public androidx.compose.runtime.MutableState<String> error;
    public int label;

    public StateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Старший бит метки: продолжение возобновлено, функция снова входит в машину состояний.
        this.label |= Integer.MIN_VALUE;
        return ProfileComponents.loadLikes(0, null, null, this);
    }
}
