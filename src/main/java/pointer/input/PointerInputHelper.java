package pointer.input;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import B2.w_2;

import N2.e_2;

import Z.o_2;

import pointer.input.i_2;

public abstract class PointerInputHelper {

    public static final i_2 DefaultScope;

    static {
        DefaultScope = new i_2(w_2.amber31, null);
    }

    /**
     * Appends a pointer-input element keyed on obj to the modifier chain, with actionCallback as
     * its handler.
     */
    public static final o_2 pointerInput(o_2 modifier, Object obj, e_2 actionCallback) {
        return modifier.then(new SuspendPointerInputElement(obj, null, actionCallback, 6));
    }
}
