package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.NetLinks

/** Looks up the entry of [list] at the index it is given (the preset strip's content types). */
class ListItemLookup(val kind: Int, val list: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = list[p1 as Int]
}

/** One tile of the preset strip: the picture from assets.php; a tap sends it as «[IMG,id]» and closes the strip. */
class ImageStripItem(
    val images: List<*>,
    val messages: MutableState<Any?>,
    val coroutineScope: CoroutineScope,
    val input: MutableState<Any?>,
    val loading: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val usage: MutableState<Any?>,
    val chatId: Int,
    val premium: Boolean,
    val dailyLimit: Int,
    val replyTo: MutableState<Any?>,
    val attachment: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val id = images[p2 as Int] as String
        (p3 as N.m_2).show {
            AsyncImage(
                model = NetLinks.media(id), contentDescription = "Картинка",
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)).clickable {
                    attachment.value = false
                    coroutineScope.launch {
                        imageTagCoroutine(id, chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo)
                    }
                },
                contentScale = ContentScale.Crop,
            )
        }
        return Unit
    }
}

/** The picture panel's list: one [SegmentImageContent] tile per preset, each fetched ahead by a [SegmentPrefetchJob]. */
internal class GifListContent(
    private val userId: Int,
    private val chatId: Int,
    private val state: MutableState<Any?>,
    private val owner: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    private val liked: MutableState<Any?>,
    private val likes: MutableState<Any?>,
    private val listener: MutableState<Any?>,
    private val onDone: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val mine: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val urls = ProfileComponents.imageList
        val tile = SegmentImageContent(urls, loaded, scope, state, liked, likes, owner, chatId, mine, userId, listener, onDone)
        list.items(urls.size) { index -> Tile(this, index, urls[index], tile) }
    }

    @Composable
    private fun Tile(itemScope: LazyItemScope, index: Int, url: String, tile: SegmentImageContent) {
        LaunchedEffect(url) { SegmentPrefetchJob(url, index, false, loaded, liked, likes, owner, chatId, listener, onDone).invoke(this) }
        tile.invoke(itemScope, index, currentComposer, 0)
    }
}

private typealias LoadLikesActionClass = LoadLikesAction

/** The picture tile's click action, built with its arguments named as SegmentImageContent names them. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun LoadLikesAction(
    scope: CoroutineScope, loaded: MutableState<Any?>, url: CharSequence, chatId: Int, mine: Boolean, expanded: MutableState<Any?>,
    liked: MutableState<Any?>, likes: MutableState<Any?>, owner: MutableState<Any?>, userId: Int,
    listener: MutableState<Any?>, onDone: MutableState<Any?>,
): () -> Unit = LoadLikesActionClass(scope, loaded, url.toString(), chatId, mine, expanded, liked, likes, owner, userId, listener, onDone) as () -> Unit
