/*
 * Loads a remote image with Coil, first requesting a derived thumbnail URL and falling back to the
 * full URL when that load fails.
 */
package app.ui.remoteimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// Для картинок из /uploads/ сначала грузим миниатюру из соседней папки thumbs;
// если она не загрузилась, показываем оригинал.
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // Example: .../uploads/a/photo.png has the thumbnail .../uploads/a/thumbs/photo.jpg.
    val thumbUrl = remember(url) {
        if (url.contains("/uploads/")) {
            val slash = url.lastIndexOf('/')
            val dot = url.lastIndexOf('.')
            // dot > slash keeps the extension inside the last segment. For .../uploads/a.b/photo
            // the dot comes before the slash, so the URL stays unchanged.
            if (slash >= 0 && dot > slash) {
                url.substring(0, slash) + "/thumbs/" + url.substring(slash + 1, dot) + ".jpg"
            } else {
                url
            }
        } else {
            url
        }
    }
    // Keyed on url, so a new url starts again from its thumbnail. onError writes url here, and
    // AsyncImage recomposes with the original.
    val state = remember(url) { mutableStateOf(thumbUrl) }
    AsyncImage(
        model = state.value,
        contentDescription = contentDescription,
        modifier = modifier,
        onError = remember(state, url) {
            { _: AsyncImagePainter.State.Error ->
                state.value = url
            }
        },
        contentScale = contentScale,
    )
}
