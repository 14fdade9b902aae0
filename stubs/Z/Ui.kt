// Stand-ins for androidx.compose.ui under minified names: a_2 ComposedModifierKt (materialize), n_2
// Modifier.Node (a class, since Java subclasses it).
package Z

import N.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier.Node */
abstract class n_2 : Modifier.Node()

object a_2 {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun materialize(composer: m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
