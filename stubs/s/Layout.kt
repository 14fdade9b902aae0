// Stand-ins for androidx.compose.foundation.layout under minified names: g_2 Arrangement.spacedBy, c_2
// SpacerKt (Spacer), the scopes of the layouts (y_2 ColumnScope, t_2/u_2 BoxWithConstraintsScope) and
// the types b_2 Arrangement.Horizontal, x_2 MeasurePolicy.
package s

import N.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The scope the prompt screens' decompiled contents draw into: their children stack vertically. */
typealias y_2 = androidx.compose.foundation.layout.ColumnScope

typealias t_2 = BoxWithConstraintsScope

/** BoxWithConstraintsScopeImpl: the decompiled code reads its constraints and density. */
typealias u_2 = BoxWithConstraintsScope

typealias b_2 = Arrangement.Horizontal

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy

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
