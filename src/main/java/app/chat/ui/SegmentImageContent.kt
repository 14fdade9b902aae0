/*
 * Renders one tappable image in a lazy list. The item index picks a URL, NetLinks.media turns it
 * into the image model, and a tap runs a send action built from that URL and the shared chat
 * state. The action is cached per item with remember, and whether taps are accepted depends on the
 * messages state.
 */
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

internal class SegmentImageContent(
    private val urls: List<String>,
    private val panel: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val messages: MutableState<Any?>,
    private val input: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val chatId: Int,
    private val premium: Boolean,
    private val dailyLimit: Int,
    private val usage: MutableState<Any?>,
    private val replyTo: MutableState<Any?>
) :
        (LazyItemScope, Int, Composer,Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) = N.q(composer).show {
        // The index must lie within urls, otherwise the lookup throws.
        val url = urls[index]
        val imageRequest = NetLinks.media(url)
        val currentUrl = url
        val modifier = Modifier
                .height(104.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
            // The image takes clicks only while the messages state is not true, because the click is
            // enabled on the negation of this value.
            val clickable = AppStateHolder.isSet(messages)

        // Every argument of sendImageAction is also a key, including this item's URL. If the URL
        // at this index changes, the cached action is rebuilt, so a tap never sends the image that
        // was shown before.
        val sendImage = remember(
            panel, scope, messages, input, loading, errorMessage, chatId, premium, dailyLimit,
            usage, replyTo, currentUrl
        ) {
            sendImageAction(
                scope = scope,
                panel = panel,
                url = currentUrl,
                chatId = chatId,
                premium = premium,
                messages = messages,
                input = input,
                loading = loading,
                errorMessage = errorMessage,
                dailyLimit = dailyLimit,
                usage = usage,
                replyTo = replyTo
            )
        }

            // Crop scaling fills the 104 dp high, full-width, rounded box and cuts off whatever
            // part of the image does not match that box's proportions.
            AsyncImage(
                model = imageRequest,
                contentDescription = "GIF",
                modifier = modifier.clickable(enabled = !clickable, onClick = sendImage),
                contentScale = ContentScale.Crop
            )

    }

}
