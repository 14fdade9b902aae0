package app.chat.ui

import androidx.compose.ui.platform.UriHandler
import store.myappsonline.chat35.net.ServiceClient

/**
 * Запрашивает актуальный URL премиума через [ServiceClient.browserPremiumUrl]
 * и, если он получен, открывает его.
 */
internal class BrowserPremiumUrlTask(
    private val uriHandler: UriHandler,
) {
    suspend fun run() {
        // When no URL comes back, the function returns and the handler is never asked to open
        // anything.
        val url = ServiceClient.browserPremiumUrl() ?: return
        uriHandler.openUri(url)
    }
}
