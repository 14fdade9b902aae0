// Stand-ins for androidx.compose.foundation.layout under minified names: j_2 Arrangement, g_2
// Arrangement.spacedBy, c_2 SpacerKt, y_2 BoxScope, and the scopes of the layouts.
package s

import N.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias y_2 = androidx.compose.foundation.layout.BoxScope

object j_2 {
    @JvmField val amber: Arrangement.Horizontal = Arrangement.Start
    @JvmField val amber30: Arrangement.Vertical = Arrangement.Top
    @JvmField val amber31: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** Arrangement.spacedBy(space) */
class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object c_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun amber20(composer: m_2, modifier: Modifier) = composer.show { Spacer(modifier) }
}
