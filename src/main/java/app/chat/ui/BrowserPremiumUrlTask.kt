package app.chat.ui

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.ServiceClient
import kotlin.coroutines.Continuation

/**
 * Запрашивает актуальный URL премиума через [ServiceClient.browserPremiumUrl]
 * и, если он получен, открывает его.
 */
internal class BrowserPremiumUrlTask(
    private val uriHandler: UriHandler,
) : suspend (CoroutineScope) -> Unit {
    // The form LaunchStoreAction launches: new BrowserPremiumUrlTask(uriHandler, null).
    constructor(uriHandler: UriHandler, continuation: Continuation<*>?) : this(uriHandler)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // When no URL comes back, the function returns and the handler is never asked to open
        // anything.
        val url = ServiceClient.browserPremiumUrl() ?: return
        uriHandler.openUri(url)
    }
}
