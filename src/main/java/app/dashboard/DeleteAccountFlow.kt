/*
 * Deletes the signed-in account. On success the session moves to signed-out with no reason; on
 * failure the feed stays and carries an error message.
 */
package app.dashboard

import retrofit2.Response
import store.myappsonline.chat35.net.AccountRequest
import store.myappsonline.chat35.net.ActionResponse
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

suspend fun DashboardViewModel.deleteAccountFlow() {
    val currentState: SessionState = this.state.value
    // Only a feed state can start deletion; from any other state the call returns without sending
    // a request.
    val current: SessionState.Feed = currentState as? SessionState.Feed ?: return
    
    val result: Result<Response<ActionResponse>> = runCatching { 
        ServiceClient.api.destroyAccount(AccountRequest("delete_account")) 
    }
    
    val response: Response<ActionResponse>? = result.getOrNull()
    // Success needs a successful HTTP call whose body reports ok as true. A thrown exception
    // leaves response null, so it falls through to the error branch.
    if (response != null && response.isSuccessful && response.body()?.ok == true) {
        state.value = SessionState.SignedOut(reason = null, mode = this.mode)
    } else {
        val errorMsg: String? = response?.body()?.error ?: response?.errorBodyMessage()
        val reason: String = errorMsg ?: "Не удалось удалить аккаунт"
        state.value = current.copy(error = reason)
    }
}

// Class form that FeedActionReference calls: DeleteAccountFlow(receiver).run().
internal class DeleteAccountFlow(private val viewModel: DashboardViewModel) {
    suspend fun run() = viewModel.deleteAccountFlow()
}
