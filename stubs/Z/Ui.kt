// Stand-ins for androidx.compose.ui under minified names: l_2 Modifier.Companion, a_2 ComposedModifierKt
// (materialize), b_2 Alignment.Companion; o_2/e_2 are the types Modifier and Alignment.Horizontal, n_2
// Modifier.Node (a class, since Java subclasses it).
package Z

import N.m_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias o_2 = Modifier

typealias e_2 = Alignment.Horizontal

/** Modifier.Node */
abstract class n_2 : Modifier.Node()

object l_2 {
    @JvmField
    val amber: Modifier = Modifier
}

object a_2 {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun amber31(composer: m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}

object b_2 {
    @JvmField val amber31: Alignment = Alignment.TopStart
    @JvmField val amber53: Alignment = Alignment.TopEnd
    @JvmField val amber82: Alignment = Alignment.CenterStart
    @JvmField val amberq: Alignment = Alignment.Center
    @JvmField val clay17: Alignment.Vertical = Alignment.Top
    @JvmField val clay42: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val clay65: Alignment.Horizontal = Alignment.Start
    @JvmField val clay77: Alignment.Horizontal = Alignment.CenterHorizontally
}
