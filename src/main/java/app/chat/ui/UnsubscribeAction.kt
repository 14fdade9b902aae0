/*
 * Asks the shared service API to destroy the account with an "unsubscribe" request, then sets
 * state to false. If the call throws, state stays unchanged.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.AccountRequest
import store.myappsonline.chat35.net.ServiceApi
import store.myappsonline.chat35.net.ServiceClient

class UnsubscribeAction(
    val state: MutableState<Boolean>
) {
    suspend fun run() {
        val api: ServiceApi = ServiceClient.api
        api.destroyAccount(
            AccountRequest("unsubscribe")
        )
        state.value = false
    }
}
