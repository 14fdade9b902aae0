// Stand-in for androidx.compose.ui's Composer.materialize under the package ui: materializeModifier.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** composer.materialize(modifier) */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
