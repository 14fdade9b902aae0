package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SegmentPrefetchJob(
    private val url: String,
    private val index: Int,
    private val blurred: Boolean,
    private
    val loaded: MutableState<Any?>,
    private val liked: MutableState<Any?>,
    private val likes: MutableState<Any?>,
    private val owner: MutableState<Any?>,
    private val chatId: Int,
    private val listener: MutableState<Any?>,
    private val onDone: MutableState<Any?>
) : suspend
            (CoroutineScope) -> Unit {
    // All inputs are captured at construction, so each job prefetches only one segment's url,
    // index and blur flag.
    override suspend fun invoke(scope: CoroutineScope) {
        AppStateHolder.prefetchSegment(index, blurred, loaded, liked, likes, owner, chatId,
            listener, onDone, url)
    }

}
