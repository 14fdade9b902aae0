// Stand-ins for androidx.compose.ui under minified names: a_2 ComposedModifierKt (materialize); o_2/e_2
// are the types Modifier and Alignment.Horizontal, n_2 Modifier.Node (a class, since Java subclasses it).
package Z

import N.m_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias o_2 = Modifier

typealias e_2 = Alignment.Horizontal

/** Modifier.Node */
abstract class n_2 : Modifier.Node()

object a_2 {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun materialize(composer: m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
