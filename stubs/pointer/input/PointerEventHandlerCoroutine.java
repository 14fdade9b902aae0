// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl's
// PointerEventHandlerCoroutine, the AwaitPointerEventScope a gesture block runs in: withTimeoutOrNull
// and withTimeout. It wraps the real scope, which the gesture stand-ins hand on.
package pointer.input;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerEventHandlerCoroutine {
    public final AwaitPointerEventScope scope;

    public PointerEventHandlerCoroutine(AwaitPointerEventScope scope) {
        this.scope = scope;
    }

    /** withTimeoutOrNull(timeMillis, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return scope.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** withTimeout(timeMillis, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return scope.withTimeout(timeMillis, block, continuation);
    }
}
