// Stand-ins for androidx.compose.foundation.layout under minified names: g_2 Arrangement.spacedBy, c_2
// SpacerKt (Spacer), and the density of a BoxWithConstraintsScope.
package s

import N.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) */
class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    constructor(space: Int) : this(space.toFloat())
}

object c_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun Spacer(composer: m_2, modifier: Modifier) = composer.show { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** The density the scope converts its constraints with (BoxWithConstraintsScopeImpl.density). */
val BoxWithConstraintsScope.density: Density
    get() = javaClass.getDeclaredField("density").let {
        it.isAccessible = true
        it.get(this) as Density
    }
