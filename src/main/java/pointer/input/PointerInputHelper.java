package pointer.input;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import B2.w_2;

import N2.e_2;

import androidx.compose.ui.Modifier;

import pointer.input.i_2;

public abstract class PointerInputHelper {

    public static final i_2 DefaultScope;

    static {
        DefaultScope = new i_2(w_2.amber31, null);
    }

    /**
     * Appends a pointer-input element keyed on key to the modifier chain, with actionCallback as
     * its handler.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key, e_2 actionCallback) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, actionCallback);
    }
}
