/*
 * Renders a loaded image by drawing the image content of the given SubcomposeAsyncImage scope.
 */
package app.chat.ui

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.runtime.Composable

internal object SuccessImageContent {
    /** This content as a composable lambda, as ComposableLambdas reads it. */
    @JvmField val lambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Success) -> Unit = { scope, success -> invoke(scope, success) }

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        success: AsyncImagePainter.State.Success
    ) {
        // The success state is unused; the scope already holds the painter that is drawn.
        scope.SubcomposeAsyncImageContent()
    }
}
