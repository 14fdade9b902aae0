/*
 * Maps a kind index to one ChatViewModel action. Kinds 0, 1, 2 and the fallback each launch a job
 * coroutine in viewModelScope and return at once, while kinds 3 and 4 both call reconnect
 * directly.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FeedActionReference(private val kind: Int, private val receiver: ChatViewModel) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Launching in viewModelScope ties the job's lifetime to the view model rather
                // than to the caller.
                receiver.viewModelScope.launch { DigestLoader(receiver).run() }
                Unit
            }
            1 -> {
                receiver.viewModelScope.launch { DeleteAccountFlow(receiver).run() }
                Unit
            }
            2 -> {
                receiver.viewModelScope.launch { SignOutJob(receiver).run() }
                Unit
            }
            3 -> {
                receiver.reconnect()
                Unit
            }
            4 -> {
                receiver.reconnect()
                Unit
            }
            else -> {
                receiver.viewModelScope.launch { ProfileLoader(receiver).run() }
                Unit
            }
        }
    }
}
