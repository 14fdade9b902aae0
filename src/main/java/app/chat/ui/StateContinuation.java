package app.chat.ui;

import java.util.List;

/**
 * Holds two states and the result between suspensions of ProfileComponents.loadLikes.
 */
public final class StateContinuation extends G2.ContinuationImpl {
    public Object result;
    public N.MutableState<List<String>> stateA;
    public N.MutableState<String> stateB;
    public int label;

    public StateContinuation(E2.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Старший бит метки: продолжение возобновлено, функция снова входит в машину состояний.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0, null arguments and this object.
        return ProfileComponents.loadLikes(0, null, null, this);
    }
}
