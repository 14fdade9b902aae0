package pointer.input;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import pointer.input.i_2;

public abstract class PointerInputHelper {

    public static final i_2 DefaultScope;

    static {
        DefaultScope = new i_2(EmptyList.INSTANCE, null);
    }

    /**
     * Appends a pointer-input element keyed on key to the modifier chain, with actionCallback as
     * its handler.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key, Function2 actionCallback) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, actionCallback);
    }
}
