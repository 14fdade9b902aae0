/*
 * Builds lazy-list content for the chat's picture panels. GifListContent lays out one tile per
 * entry of ProfileComponents.imageList. Each tile starts a prefetch job for its url and draws
 * through one shared SegmentImageContent. ImageStripItem draws one tile of the preset strip, and a
 * tap closes the strip and starts imageTagCoroutine with the chat's shared states. ListItemLookup
 * returns strip entries by index, and sendImageAction wraps a SendPictureAction as a plain click
 * action.
 */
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
    /**
     * The index must be an Int within the list's bounds; anything else throws.
     */
    override fun invoke(index: Any?): Any? = list[index as Int]
}

/** One tile of the preset strip: the picture from assets.php; a tap sends it as «[IMG,id]» and closes the strip. */
class ImageStripItem(
    val images: List<*>,
    val messages: MutableState<Any?>,
    val scope: CoroutineScope,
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
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Entries must be Strings. The same id serves as the image model, through NetLinks.media,
        // and as the value sent.
        val id = images[index as Int] as String
        (composer as N.m_2).show {
            AsyncImage(
                model = NetLinks.media(id), contentDescription = "Картинка",
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)).clickable {
                    // The strip closes at once, before the send starts, so it stays closed even if
                    // the send waits or fails.
                    attachment.value = false
                    scope.launch {
                        // Runs in the given scope rather than the tile's own, so the send
                        // continues after the closed strip leaves composition.
                        imageTagCoroutine(id, chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo)
                    }
                },
                contentScale = ContentScale.Crop,
            )
        }
        // Unit is returned to satisfy the Function4 result type.
        return Unit
    }
}

/** The picture panel's list: one [SegmentImageContent] tile per preset, each fetched ahead by a [SegmentPrefetchJob]. */
internal class GifListContent(
    private val dailyLimit: Int,
    private val chatId: Int,
    private val messages: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val panel: MutableState<Any?>,
    private val input: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val usage: MutableState<Any?>,
    private val replyTo: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val premium: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // The list is read each time the content is built, and its size at that moment fixes the
        // item count.
        val urls = ProfileComponents.imageList
        val tile = SegmentImageContent(urls, panel, scope, messages, input, loading, errorMessage, chatId, premium, dailyLimit, usage, replyTo)
        // Items are added by count with no keys, and one SegmentImageContent instance serves every
        // item.
        list.items(urls.size) { index -> Tile(this, index, urls[index], tile) }
    }

    @Composable
    private fun Tile(itemScope: LazyItemScope, index: Int, url: String, tile: SegmentImageContent) {
        // Keyed on the url, so a tile's prefetch restarts only when the url at its index changes.
        // blurred is always false here.
        LaunchedEffect(url) { SegmentPrefetchJob(url, index, false, panel, input, loading, errorMessage, chatId, usage, replyTo).invoke(this) }
        // The tile draws with the current composer and changed flags of 0.
        tile.invoke(itemScope, index, currentComposer, 0)
    }
}

/** The picture tile's click action, built with its arguments named as SegmentImageContent names them. */
@Suppress("UNCHECKED_CAST")
internal fun sendImageAction(
    scope: CoroutineScope, panel: MutableState<Any?>, url: CharSequence, chatId: Int, premium: Boolean, messages: MutableState<Any?>,
    input: MutableState<Any?>, loading: MutableState<Any?>, errorMessage: MutableState<Any?>, dailyLimit: Int,
    usage: MutableState<Any?>, replyTo: MutableState<Any?>,
): () -> Unit = SendPictureAction(scope, panel, url.toString(), chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo) as () -> Unit
