// Stand-in for androidx.compose.ui.ComposedModifierKt under the minified name Z.a_2 (materialize).
package Z

import N.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun materialize(composer: m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
