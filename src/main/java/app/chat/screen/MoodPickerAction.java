package app.chat.screen;

import A2.s_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import N.m_2;

import app.screens.ColorKt;

/**
 * Captures the arguments of one renderMoodPicker call so it can be re-run later with only a
 * composer.
 */
public final class MoodPickerAction implements N2.e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector mood;
    public final long color;
    public final float elevation;
    public final boolean enabled;
    public final N2.a_2 onClick;
    public final int flags;
    public final int index;

    public MoodPickerAction(androidx.compose.ui.graphics.vector.ImageVector mood, long color, float elevation, boolean enabled, N2.a_2 onClick, int flags, int index) {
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
        // The flags stored at construction are reused with bit 0 set, e.g. 6 becomes 7.
        ColorKt.renderMoodPicker(this.mood, this.color, this.elevation, this.enabled, this.onClick, (m_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return s_2.amber;
    }
}
