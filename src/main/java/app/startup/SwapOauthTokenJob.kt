package app.startup

import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.net.ServiceClient

class SwapOauthTokenJob(private val activity: MainActivity, private val token: String) {
    suspend fun execute() {
        // Network failures become null, so isSwapping is reset on every path.
        val resp = runCatching { ServiceClient.api.oauthSwap(token) }.getOrNull()
        activity.isSwapping = false
        if (resp != null && resp.isSuccessful && resp.body()?.user != null) {
            // The counter is bumped only for a successful response that carries a user.
            val counter = activity.indexState
            counter.amberv(counter.amberq() + 1)
        }
    }
}
