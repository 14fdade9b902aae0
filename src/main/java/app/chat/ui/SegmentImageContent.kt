package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.NetLinks

/**
 * Lazy list item content that draws the image at urls[index] as a full-width tile, 104dp high,
 * with 8dp rounded corners.
 */
internal class SegmentImageContent(
    private val urls: List<String>,
    private val loaded: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val expanded: MutableState<Any?>,
    private val liked: MutableState<Any?>,
    private val likes: MutableState<Any?>,
    private val owner: MutableState<Any?>,
    private val chatId: Int,
    private val mine: Boolean,
    private val userId: Int,
    private val listener: MutableState<Any?>,
    private val onDone: MutableState<Any?>
) :
        (LazyItemScope, Int, Composer,Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) = N.q(composer).show {
        // Throws unless index is below urls.size.
        val url = urls[index]
        val imageRequest = NetLinks.media(url)
        val currentUrl = url
        val modifier = Modifier
                .height(104.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
            // The image takes clicks only while expanded is not loaded, because the click is
            // enabled on the negation of this value.
            val clickable = AppStateHolder.isLoaded(expanded)

        // Keyed on every captured value, the url included, so a reused slot never keeps a click
        // action built for another image.
        val offListener = remember(
            loaded, scope, expanded, liked, likes, owner, chatId, mine, userId,
            listener, onDone, currentUrl
        ) {
            LoadLikesAction(
                scope = scope,
                loaded = loaded,
                url = currentUrl,
                chatId = chatId,
                mine = mine,
                expanded = expanded,
                liked = liked,
                likes = likes,
                owner = owner,
                userId = userId,
                listener = listener,
                onDone = onDone
            )
        }

            // Crop fills the fixed tile and cuts off whatever falls outside its aspect ratio.
            AsyncImage(
                model = imageRequest,
                contentDescription = "GIF",
                modifier = modifier.clickable(enabled = !clickable, onClick = offListener),
                contentScale = ContentScale.Crop
            )

    }

}
