/*
 * Swaps a deep-link token through oauthSwap, then clears isSwapping whatever the outcome. It
 * increments signInCount only on a successful response carrying a user.
 */
package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.net.ServiceClient

/** Launched by MainActivity.handleDeepLink as a coroutine body; the continuation is unused. */
class SidSignIn(private val activity: MainActivity, private val token: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // runCatching turns any thrown failure into null, so the flag below is still reset.
        val resp = runCatching { ServiceClient.api.oauthSwap(token) }.getOrNull()
        activity.isSwapping = false
        if (resp != null && resp.isSuccessful && resp.body()?.user != null) {
            val counter = activity.signInCount
            counter.intValue = counter.intValue + 1
        }
    }
}
