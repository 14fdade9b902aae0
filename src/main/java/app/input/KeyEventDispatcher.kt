/*
 * Routes platform key events to two optional callbacks, wrapping each event in a KeyEventWrapper;
 * the pre-dispatch and dispatch paths work the same way.
 */
package app.input

import androidx.compose.ui.Modifier
import android.view.KeyEvent as AndroidKeyEvent

class KeyEventDispatcher : Modifier.Node(), KeyEventDispatcherOwner {

    var onPreKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    override fun dispatchPreKeyEvent(event: AndroidKeyEvent): Boolean {
        // With no handler set, this returns false, so the event counts as not consumed.
        return onPreKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun dispatchKeyEvent(event: AndroidKeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }
}
