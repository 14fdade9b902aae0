/*
 * Drag callback taking a change object and a Float delta. While a gate state holds its idle value,
 * it calls consume on the change and adds the delta to a shared float offset. Axis selects the
 * gate test and the bounds handed to O.F.coerceIn: axes 0 and 1 treat a null String in key as
 * idle, with bounds of 210 and 300. Every other axis reads key as a MutableIntState, treats 0 as
 * idle and uses bounds of 260.
 */
package app.chat.ui;

import java.util.List;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Handles drag callbacks: while the key state allows it, consumes the pointer change and moves
 * a float offset, clamped to a range that depends on the axis.
 */
public final class SliderDragHandler implements Function2 {
    public final MutableFloatState offsetState;

    /**
     * Declared as MutableState, but for axes other than 0 and 1 it must also be a MutableIntState,
     * because that branch casts it.
     */
    public final MutableState key;

    public final int axis;

    public SliderDragHandler(MutableState key, MutableFloatState offsetState, int axis) {
        this.axis = axis;
        this.key = key;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object changeArg, Object deltaArg) {

        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.axis) {
            case 0: {
                r0.s_2 change = (r0.s_2) changeArg;

                float delta = (Float) deltaArg;
                List items = ProfileComponents.items;
                MutableState key = this.key;

                // Once key holds any String, the drag is ignored: the change is left unconsumed
                // and the offset is not written.
                if ((String) key.getValue() == null) {
                    change.consume();
                    MutableFloatState offset = offsetState;
                    offset.setFloatValue(O.F.coerceIn(offset.getFloatValue() + delta, -210f, 210f));
                }
                break;

            }

            case 1: {
                r0.s_2 change = (r0.s_2) changeArg;
                float delta = (Float) deltaArg;
                List items = ProfileComponents.items;
                MutableState key = this.key;

                if ((String) key.getValue() == null) {
                    change.consume();
                    MutableFloatState offset = offsetState;
                    offset.setFloatValue(O.F.coerceIn(offset.getFloatValue() + delta, -300f, 300f));
                }
                break;

            }

            default: {
                r0.s_2 change = (r0.s_2) changeArg;
                float delta = (Float) deltaArg;
                MutableState key = this.key;

                if (((MutableIntState) key).getIntValue() == 0) {
                    change.consume();
                    MutableFloatState offset = offsetState;
                    offset.setFloatValue(O.F.coerceIn(offset.getFloatValue() + delta, -260f, 260f));
                }
                break;

            }

        }

        return result;
    }
}
