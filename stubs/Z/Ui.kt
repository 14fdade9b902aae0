// Stand-in for androidx.compose.ui.ComposedModifierKt under the package Z (materialize).
package Z

import N.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ComposedModifierKt {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun materialize(composer: m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
