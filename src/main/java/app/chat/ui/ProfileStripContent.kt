/*
 * Fills a lazy list with one item per entry of ProfileComponents.imageList. Content types come
 * from ListItemLookup(1, images), and each item is drawn by an ImageStripItem. That item receives
 * the chat's state holders, coroutine scope, premium flag, attachment holder and daily limit.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

/** Fills a lazy row with the preset images from [ProfileComponents.imageList]. */
class ProfileStripContent(
    val chatId: Int,
    val dailyLimit: Int,
    val messages: MutableState<Any?>,
    val input: MutableState<Any?>,
    val loading: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val usage: MutableState<Any?>,
    val replyTo: MutableState<Any?>,
    val attachment: MutableState<Any?>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val premium: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val listScope = t.i_2.of(receiver)
        val images: List<*> = ProfileComponents.imageList
        val size = images.size
        val contentType = ListItemLookup(1, images)
        // Arguments are positional, and their order differs from this class's fields. For example,
        // scope comes third and chatId eighth, so a reorder here silently mixes values of the same
        // type.
        val itemContent = ImageStripItem(
            images, messages, scope, input, loading, errorMessage, usage, chatId, premium, dailyLimit,
            replyTo, attachment
        )
        // The item count is taken from the same images list that the lookup and the item content
        // receive.
        listScope.items(size, null, contentType, V.a_2(-632812321, itemContent, true))
        return Unit
    }
}
