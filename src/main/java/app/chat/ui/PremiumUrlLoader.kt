/*
 * Fetches a premium page URL from ServiceClient and opens it in the browser; nothing opens when
 * the fetch yields null.
 */
package app.chat.ui

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.ServiceClient
import kotlin.coroutines.Continuation

suspend fun loadPremiumUrl(uriHandler: UriHandler) {
    ServiceClient.browserPremiumUrl()
        ?.let(uriHandler::openUri)
}

// Class form that LaunchStoreAction launches: new PremiumUrlLoader(uriHandler, null).
class PremiumUrlLoader(private val uriHandler: UriHandler, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and continuation arguments are ignored; invoking only runs loadPremiumUrl.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadPremiumUrl(uriHandler)
}
