/*
 * Fetches one visitor's profile once and publishes it to Compose state.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.VisitorProfileResponse

internal class VisitorProfileLoader(
    private val visitorId: Int,
    private val profileState: MutableState<VisitorProfileResponse?>,
) {
    suspend fun run() {
        val profile = try { ServiceClient.api.visitorProfile("https://service.example/svc/v1/visitor.php?id=$visitorId").body() } catch (_: Throwable) { null }
        // A thrown error, an empty body or a status other than "ok" each set null, which replaces
        // any earlier profile.
        profileState.value = profile?.takeIf { it.status == "ok" }
    }
}
