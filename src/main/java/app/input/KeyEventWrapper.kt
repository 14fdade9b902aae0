/*
 * Wraps an Android key event so that two wrappers are equal and hash alike exactly when their
 * native events are.
 */
package app.input

import android.view.KeyEvent as AndroidKeyEvent

class KeyEventWrapper(val nativeKeyEvent: AndroidKeyEvent) {

    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
