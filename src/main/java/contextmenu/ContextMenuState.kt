package contextmenu

import N.X_2
import N.d_2

class ContextMenuState {
    /**
     * Starts closed.
     */
    val status = d_2.dune84(ClosedMenuState, X_2.amberv)

    /**
     * Equality and hash follow the current status, so both change when the menu opens or closes.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ContextMenuState && (this.status.value == other.status.value)

    override fun hashCode(): Int = this.status.value.hashCode()

    override fun toString(): String {
        val currentStatus = this.status.value
        return ("ContextMenuState(status=" + currentStatus) + ")"
    }
}
