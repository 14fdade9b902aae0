// Hands the gesture stand-ins' suspend calls on to the real foundation gesture functions (not a stand-in
// itself): Java passes continuations to the pointer scope's restricted suspend functions as compiled
// Kotlin does.
package pointer.input;

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Gestures {
    private Gestures() {}

    /** ContextMenuGestures' awaitFirstRightClickDown(), private in foundation: reached through its accessor. */
    public static Object awaitFirstRightClickDown(AwaitPointerEventScope scope, Continuation continuation) {
        try {
            Method accessor = ContextMenuGestures_androidKt.class.getMethod(
                    "access$awaitFirstRightClickDown", AwaitPointerEventScope.class, Continuation.class);
            return accessor.invoke(null, scope, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * awaitEachGesture(block), the block (a suspend PointerEventHandlerCoroutine.() -> Unit) given the scope
     * as PointerEventHandlerCoroutine.
     */
    public static Object awaitEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        Function2 handler = (s, c) -> block.invoke(new PointerEventHandlerCoroutine((AwaitPointerEventScope) s), c);
        return ForEachGestureKt.awaitEachGesture(scope, handler, continuation);
    }

    /** waitForUpOrCancellation(pass) */
    public static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, continuation);
    }

    /**
     * detectHorizontalDragGestures(onDragEnd = onDragEnd, onHorizontalDrag = onDrag), each change handed to
     * onDrag as r0.s_2 with the drag amount boxed.
     */
    public static Object detectHorizontalDragGestures(PointerInputScope scope, Function0 onDragEnd, Function2 onDrag, Continuation continuation) {
        Function2 drag = (change, amount) -> {
            onDrag.invoke(new r0.s_2((androidx.compose.ui.input.pointer.PointerInputChange) change), amount);
            return Unit.INSTANCE;
        };
        Function0 end = () -> {
            onDragEnd.invoke();
            return Unit.INSTANCE;
        };
        Function1 start = offset -> Unit.INSTANCE;
        Function0 cancel = () -> Unit.INSTANCE;
        return DragGestureDetectorKt.detectHorizontalDragGestures(scope, start, end, cancel, drag, continuation);
    }
}
