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
    public final Object invoke(Object p1, Object p2) {

        kotlin.Unit rv = A2.s_2.amber;
        // The axis sets the clamp range. 0 gives ±210 and 1 gives ±300. Any other value gives ±260
        // and uses a different gate check.
        switch (this.axis) {
            case 0: {
                r0.s_2 intent = (r0.s_2) p1;

                float value = (Float) p2;
                List items = ProfileComponents.items;
                N.f0_2 x = this.key;

                // The drag is applied only while the key holds no string. Otherwise the change is
                // left unconsumed and the offset stays put.
                if ((String) x.getValue() == null) {
                    intent.consume();
                    N.i0_2 b = (N.i0_2) offsetState;
                    // With the range -210..210, an offset of 200 plus a delta of 25 ends at 210.
                    b.amberv(O.F.coerceIn(b.amberq() + value, -210f, 210f));
                }
                break;

            }

            case 1: {
                r0.s_2 intent = (r0.s_2) p1;
                float value = (Float) p2;
                List items = ProfileComponents.items;
                N.f0_2 x = this.key;

                if ((String) x.getValue() == null) {
                    intent.consume();
                    N.i0_2 b = (N.i0_2) offsetState;
                    b.amberv(O.F.coerceIn(b.amberq() + value, -300f, 300f));
                }
                break;

            }

            default: {
                r0.s_2 intent = (r0.s_2) p1;
                float value = (Float) p2;
                N.f0_2 x = this.key;

                // Here the key is read as an integer state, and dragging is allowed only while it
                // is 0.
                if (((N.j0_2) (N.d0_2) x).amberq() == 0) {
                    intent.consume();
                    N.i0_2 b = (N.i0_2) offsetState;
                    b.amberv(O.F.coerceIn(b.amberq() + value, -260f, 260f));
                }
                break;

            }

        }

        return rv;
    }
}
