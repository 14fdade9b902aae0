/*
 * Packs the arguments of one segment prefetch into an object that fits where a suspending block
 * taking a CoroutineScope is expected. Invoking it ignores that scope and forwards every stored
 * value, with the URL last, to AppStateHolder.prefetchSegment.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SegmentPrefetchJob(
    private val url: String,
    private val index: Int,
    private val blurred: Boolean,
    private
    val panel: MutableState<Any?>,
    private val input: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val chatId: Int,
    private val usage: MutableState<Any?>,
    private val replyTo: MutableState<Any?>
) : suspend
            (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppStateHolder.prefetchSegment(index, blurred, panel, input, loading, errorMessage, chatId,
            usage, replyTo, url)
    }

}
