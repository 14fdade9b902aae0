package app.chat.ui

import androidx.compose.ui.platform.UriHandler
import store.myappsonline.chat35.net.ServiceClient

suspend fun loadPremiumUrl(uriHandler: UriHandler) {
    // A null URL opens nothing; otherwise the handler opens it.
    ServiceClient.browserPremiumUrl()
        ?.let(uriHandler::openUri)
}
