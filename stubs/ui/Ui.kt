// Stand-ins for androidx.compose.ui names under the package ui: Alignments (Alignment.Companion's
// alignments as the text field decoration uses them) and materializeModifier (Composer.materialize).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    /** Alignment.CenterStart */
    @JvmField
    val boxAlignment: Alignment = Alignment.CenterStart
}

/** composer.materialize(modifier) */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
