package app.chat.ui;

import java.util.List;

/**
 * Handles drag callbacks: while the key state allows it, consumes the pointer change and moves
 * a float offset, clamped to a range that depends on the axis.
 */
public final class SliderDragHandler implements N2.e_2 {
    public final N.c0_2 offsetState;

    public final N.f0_2 key;

    public final int axis;

    public SliderDragHandler(N.f0_2 key, N.c0_2 offsetState, int axis) {
        this.axis = axis;
        this.key = key;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object changeArg, Object deltaArg) {

        kotlin.Unit rv = A2.s_2.amber;
        // The axis sets the clamp range. 0 gives ±210 and 1 gives ±300. Any other value gives ±260
        // and uses a different gate check.
        switch (this.axis) {
            case 0: {
                r0.s_2 change = (r0.s_2) changeArg;

                float delta = (Float) deltaArg;
                List items = ProfileComponents.items;
                N.f0_2 key = this.key;

                // The drag is applied only while the key holds no string. Otherwise the change is
                // left unconsumed and the offset stays put.
                if ((String) key.getValue() == null) {
                    change.amber();
                    N.i0_2 offset = (N.i0_2) offsetState;
                    // With the range -210..210, an offset of 200 plus a delta of 25 ends at 210.
                    offset.amberv(O.F.cream40(offset.amberq() + delta, -210f, 210f));
                }
                break;

            }

            case 1: {
                r0.s_2 change = (r0.s_2) changeArg;
                float delta = (Float) deltaArg;
                List items = ProfileComponents.items;
                N.f0_2 key = this.key;

                if ((String) key.getValue() == null) {
                    change.amber();
                    N.i0_2 offset = (N.i0_2) offsetState;
                    offset.amberv(O.F.cream40(offset.amberq() + delta, -300f, 300f));
                }
                break;

            }

            default: {
                r0.s_2 change = (r0.s_2) changeArg;
                float delta = (Float) deltaArg;
                N.f0_2 key = this.key;

                // Here the key is read as an integer state, and dragging is allowed only while it
                // is 0.
                if (((N.j0_2) (N.d0_2) key).amberq() == 0) {
                    change.amber();
                    N.i0_2 offset = (N.i0_2) offsetState;
                    offset.amberv(O.F.cream40(offset.amberq() + delta, -260f, 260f));
                }
                break;

            }

        }

        return rv;
    }
}
