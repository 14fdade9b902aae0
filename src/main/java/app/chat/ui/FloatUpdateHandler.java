/*
 * Replays ProfileComponents.renderFloatItem with the captured index, scale and color each time it
 * is called with a new first argument; the second argument is ignored.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FloatUpdateHandler implements Function2 {
    public final float scale;

    public final int flags;

    public final int index;

    public final long color;

    public FloatUpdateHandler(int index, float scale, long color, int flags) {
        this.index = index;
        this.scale = scale;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an N.m_2, or this cast throws ClassCastException.
        N.m_2 composer = (N.m_2) composerArg;
        // Only flags gets its lowest bit forced on, so 2 becomes 3. Index, scale and color pass
        // through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileComponents.renderFloatItem(this.index, this.scale, this.color, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
