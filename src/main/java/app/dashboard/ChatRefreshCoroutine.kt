/*
 * Every 15 seconds, while the view model is in the Feed state and refresh is not paused, polls the
 * service and merges fresh digest, chats, likes and timeline into that state. A failed request
 * gives null, and a null field keeps its old value.
 */
package app.dashboard

import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.ServiceClient
import app.dashboard.SessionState.Feed

internal class ChatRefreshCoroutine(private val viewModel: ChatViewModel) {
    suspend fun run() {
        var lastTimelineFetch = 0L
        while (true) {
            delay(15000)
            val state = viewModel.state.value as? Feed ?: continue
            if (viewModel.refreshPaused) continue
            runCatching { ServiceClient.api.tick() }
            val digest = runCatching { ServiceClient.api.digest().body() }.getOrNull()
            val threads = runCatching { ServiceClient.api.threads().body() }.getOrNull()?.chats
            val likes = runCatching { ServiceClient.api.fans().body() }.getOrNull()?.likes

            // The timeline is fetched at most once every 30 seconds.
            val now = System.currentTimeMillis()
            // lastTimelineFetch starts at 0, so the first pass fetches; with 15-second cycles,
            // roughly every other pass fetches.
            val fetchTimeline = now - lastTimelineFetch >= 30_000
            val timeline = if (fetchTimeline) {
                lastTimelineFetch = now
                runCatching { ServiceClient.api.timeline().body() }.getOrNull()
            } else null

            // State is read again because it may have left Feed during the requests, in which case
            // nothing is written.
            val current = viewModel.state.value as? Feed
            if (current != null) {
                viewModel.state.value = current.copy(
                    digest = digest ?: current.digest,
                    chats = threads ?: current.chats,
                    likes = likes ?: current.likes,
                    timeline = timeline ?: current.timeline
                )
            }
        }
    }
}
