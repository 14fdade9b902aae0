/*
 * Restart callback that re-runs renderMoodPicker with the mood icon, color, elevation, enabled
 * state and click handler captured at construction. The stored flags pass through
 * updateChangedFlags, and index follows them as the final argument.
 */
package app.chat.screen;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import app.screens.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoodPickerAction implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector mood;
    public final long color;
    public final float elevation;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int index;

    public MoodPickerAction(androidx.compose.ui.graphics.vector.ImageVector mood, long color, float elevation, boolean enabled, Function0 onClick, int flags, int index) {
        this.mood = mood;
        this.color = color;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The stored flags get the lowest bit forced on, while index goes through unchanged after
        // them. The integer given to invoke is only cast, never forwarded.
        ColorKt.renderMoodPicker(this.mood, this.color, this.elevation, this.enabled, this.onClick, (m_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}
