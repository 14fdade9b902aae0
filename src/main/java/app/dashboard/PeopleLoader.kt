/*
 * Builds the dashboard feed state: it fetches a search list and a dashboard pick, then writes a
 * copy of the current Feed state back to the view model.
 */
package app.dashboard

import store.myappsonline.chat35.net.ServiceClient
import app.dashboard.SessionState.Feed as ChatUiState

class PeopleLoader(private val viewModel: ChatViewModel) {
    suspend fun run() {
        // Returns before any request unless the current state is a Feed.
        val currentState = viewModel.state.value as? ChatUiState ?: return

        // The two requests run one after the other; a failed request counts as no data
        val search = runCatching { ServiceClient.api.people(mode = "search").body() }.getOrNull()
        // first() throws on an empty profiles list, and runCatching turns that into a null pick
        // too.
        val dashboardPick = runCatching { ServiceClient.api.people(mode = "dashboard").body()?.profiles?.first() }.getOrNull()

        // A null search gives an empty list and page 1.
        val updatedState = currentState.copy(
            people = search?.profiles ?: emptyList(),
            selected = dashboardPick,
            page = search?.page ?: 1,
            isLoadingMore = false,
        )
        viewModel.state.value = updatedState
    }
}
