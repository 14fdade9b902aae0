/*
 * Drives a once-a-minute presence tick that starts only from a Feed session.
 */
package app.dashboard


import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dashboard.SessionState.Feed
import androidx.compose.runtime.MutableState

internal class PresenceHeartbeat(
    private val check: () -> Boolean,
    private val viewModel: ChatViewModel,
    private val sessionState: MutableState<SessionState>,
) {
    suspend fun run() {
        // The heartbeat starts only from a Feed session; any other state makes run return at once.
        if (sessionState.value !is Feed) return
        // check runs once, before the loop, not on each tick.
        if (check()) {
            val currentState = viewModel.uiState.value as? Feed
            // The velriliaRequest counter is incremented so that observers see a new value on
            // every request.
            if (currentState != null) viewModel.uiState.value = currentState.copy(velriliaRequest = currentState.velriliaRequest + 1)
        }
        delay(60_000)
        // The loop never ends on its own and stops only when the coroutine running run is
        // cancelled at a delay. The first tick comes 60 seconds after the start.
        while (true) {
            viewModel.viewModelScope.launch { PresenceTick(viewModel).run() }
            delay(60_000)
        }
    }
}
