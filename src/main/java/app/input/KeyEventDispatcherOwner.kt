package app.input

import android.view.KeyEvent

/** A node that is handed the platform's key events, before and after the focused element. */
interface KeyEventDispatcherOwner {
    fun dispatchPreKeyEvent(event: KeyEvent): Boolean

    fun dispatchKeyEvent(event: KeyEvent): Boolean
}
