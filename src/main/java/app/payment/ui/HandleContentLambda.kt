/*
 * Returns a composable lambda that, when run, provides the given view configuration through
 * LocalViewConfiguration and renders HandleContent with the other arguments.
 */
package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

// Shows the handle content with the given view configuration provided to it.
fun handleContentLambda(
    viewConfiguration: ViewConfiguration,
    minTouchTargetSize: DpSize,
    isStartHandle: Boolean,
    modifier: Modifier,
    offsetProvider: OffsetProvider,
): @Composable () -> Unit = {
    CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
        // HandleContent and everything it composes read the supplied configuration, not the
        // enclosing one.
        HandleContent(minTouchTargetSize, isStartHandle, modifier, offsetProvider)
    }
}
