/*
 * Draws the placeholder shown while an image loads: a small accent-coloured spinner centred in a
 * full-width box 120 dp tall.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.theme.TextColorPalette

internal object LoadingImageContent {
    /** This placeholder as a composable lambda, as ComposableLambdas reads it. */
    @JvmField val lambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit = { scope, loading -> invoke(scope, loading) }

    /**
     * Both parameters are unused, so the spinner looks the same for every loading state.
     */
    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        loading: AsyncImagePainter.State.Loading
    ) {
        // The fixed height keeps the row's space reserved before the image has a size of its own.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(120.dp),
            contentAlignment =
            Alignment.Center,
        ) {
            // The accent value is converted with toULong and passed to Color as a packed value, so
            // its raw bits are read directly as a colour.
            CircularProgressIndicator(
                modifier = Modifier.size(26.dp),
                color =
                    androidx.compose.ui.graphics.Color(TextColorPalette.accent.toULong()),
                strokeWidth = 2.dp
            )
        }
    }
}
