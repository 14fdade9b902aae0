/*
 * Immutable record of one pointer's state within an input event: identity, timing, screen and
 * local positions, press state and pressure, pointer type, hover flag, historical samples, scroll
 * delta and the event's original position. equals compares all eleven fields, checking several
 * packed long fields through helper equality calls. hashCode folds in the same fields in
 * declaration order, and toString prints every field, spelling out the type code as a name.
 */
package pointer.input;

import java.util.ArrayList;

import C.p_2;
import f0.c_2;
import m.j_2;
import pointer.input.q;
import pointer.input.r_2;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * historical must not be null, because equals, hashCode and toString use it directly.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData that = (PointerInputEventData) other;
        // id, the four position-like longs and type are compared through the helpers r_2, c_2 and
        // q rather than only through ==.
        if (!r_2.equals(this.id, that.id)) {
            return false;
        }
        if (this.uptime != that.uptime) {
            return false;
        }
        if (!c_2.equals(this.positionOnScreen, that.positionOnScreen)) {
            return false;
        }
        if (!c_2.equals(this.position, that.position)) {
            return false;
        }
        if (this.down != that.down) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.pressure, that.pressure) != 0) {
            return false;
        }
        if (!q.equals(this.type, that.type)) {
            return false;
        }
        if (this.activeHover != that.activeHover) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so two events whose historical
        // samples are reordered compare unequal.
        if (!this.historical.equals(that.historical)) {
            return false;
        }
        if (!c_2.equals(this.scrollDelta, that.scrollDelta)) {
            return false;
        }
        if (!c_2.equals(this.originalEventPosition, that.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded from id outward to originalEventPosition, which is added last.
        // historical's own hashCode is added and the sum multiplied by 31 before the scrollDelta
        // step. Every field that equals compares takes part, so equal objects get equal hashes.
        return Long.hashCode(this.originalEventPosition) + p_2.hashStep(this.scrollDelta, (this.historical.hashCode() + p_2.hashStep(this.activeHover, j_2.amber(this.type, p_2.hashStep(this.pressure, p_2.hashStep(this.down, p_2.hashStep(this.position, p_2.hashStep(this.positionOnScreen, p_2.hashStep(this.uptime, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String typeName;
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append((Object) r_2.toString(this.id));
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append((Object) c_2.toString(this.positionOnScreen));
        sb.append(", position=");
        sb.append((Object) c_2.toString(this.position));
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        // Codes 1 to 4 print as Touch, Mouse, Stylus and Eraser, and anything else, including 0
        // and negatives, prints Unknown. For example, type 4 fails the first three tests, fails
        // type != 4, and so takes Eraser.
        int type = this.type;
        if (type == 1) {
            typeName = "Touch";
        } else if (type == 2) {
            typeName = "Mouse";
        } else if (type == 3) {
            typeName = "Stylus";
        } else if (type != 4) {
            typeName = "Unknown";
        } else {
            typeName = "Eraser";
        }
        sb.append(typeName);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append((Object) c_2.toString(this.scrollDelta));
        sb.append(", originalEventPosition=");
        sb.append((Object) c_2.toString(this.originalEventPosition));
        sb.append(')');
        return sb.toString();
    }
}
