/*
 * Keeps a context menu's status in a mutable state that starts at ClosedMenuState; equality,
 * hashing and toString all read the current status.
 */
package contextmenu

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class ContextMenuState {
    /**
     * Under structural equality, writing an equal status does not count as a change.
     */
    val status = mutableStateOf<Any?>(ClosedMenuState, structuralEqualityPolicy())

    override fun equals(other: Any?): Boolean = this === other || other is ContextMenuState && (this.status.value == other.status.value)

    override fun hashCode(): Int = this.status.value.hashCode()

    override fun toString(): String {
        val currentStatus = this.status.value
        return ("ContextMenuState(status=" + currentStatus) + ")"
    }
}
