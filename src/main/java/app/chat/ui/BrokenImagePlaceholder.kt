/*
 * Draws the error slot for a Coil subcomposed async image: once the painter reports an error, it
 * shows a fixed-height, centred column with a muted broken-image icon above a short caption. The
 * icon is an ImageVector built on first access through lazy and then reused for every later draw,
 * so the path is not rebuilt on recomposition. Neither the scope nor the error value is read, so
 * every failure looks the same whatever its cause.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import app.theme.TextColorPalette
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Fallback shown when a photo preview cannot be displayed.
 */
private object BrokenImagePlaceholder :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit {
    /** This placeholder, under the name that ComposableLambdas reads. */
    @JvmField val lambda: Any = this

    @Composable
    override fun invoke(scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error) {
        // The height is fixed at 120dp and padding is applied inside it, which keeps a broken
        // preview at the same size for every failure.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(18.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passing a tint recolours the vector, so the black fill given when building the path
            // never shows.
            Icon(
                BrokenIcon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = TextColorPalette.offline,
            )
            // The caption shares the icon's muted colour and centres itself when it wraps.
            Text(
                text = "Открытка не загрузилась",
                modifier = Modifier.padding(top = 8.dp),
                color = TextColorPalette.offline,
                fontSize = 12.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * lazy defers building the vector until the first draw and keeps the single instance for the
     * object's lifetime.
     */
    private val BrokenIcon: ImageVector by lazy {
        // The default size matches the viewport at 24 units, so path coordinates map one-to-one
        // onto 24dp before the 32dp modifier scales them.
        ImageVector.Builder(
            name = "Outlined.BrokenImage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // One path holds three subpaths, each begun by moveTo and ended by close, all filled
            // with the same solid colour.
            addPath(
                pathData = PathBuilder()
                    .apply {
                        moveTo(19f, 3f)
                        lineTo(5f, 3f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(21f, 5f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(19f, 19f)
                        lineTo(5f, 19f)
                        verticalLineToRelative(-4.58f)
                        lineToRelative(0.99f, 0.99f)
                        lineToRelative(4f, -4f)
                        lineToRelative(4f, 4f)
                        lineToRelative(4f, -3.99f)
                        lineTo(19f, 12.43f)
                        lineTo(19f, 19f)
                        close()
                        moveTo(19f, 9.59f)
                        lineToRelative(-1.01f, -1.01f)
                        lineToRelative(-4f, 4.01f)
                        lineToRelative(-4f, -4f)
                        lineToRelative(-4f, 4f)
                        lineToRelative(-0.99f, -1f)
                        lineTo(5f, 5f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(4.59f)
                        close()
                    }
                    .nodes,
                fill = SolidColor(Color.Black),
            )
        }.build()
    }
}
