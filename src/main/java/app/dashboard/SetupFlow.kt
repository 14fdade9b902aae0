/*
 * Submits the onboarding form. When the server returns a user, that user is handed to finishSetup;
 * otherwise the onboarding state comes back with an error.
 */
package app.dashboard

import retrofit2.Response
import store.myappsonline.chat35.net.AuthResponse
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.SetupRequest

suspend fun DashboardViewModel.setupFlow(request: SetupRequest) {
    val currentState: SessionState = this.state.value
    // Acts only from onboarding, and keeps that state's user so it can be restored after a failed
    // request.
    val current: SessionState.Onboarding = currentState as? SessionState.Onboarding ?: return
    
    this.state.value = SessionState.Loading
    
    val result: Result<Response<AuthResponse>> = runCatching { 
        ServiceClient.api.setup(request) 
    }
    
    val response: Response<AuthResponse>? = result.getOrNull()
    val user: MemberDto? = response?.body()?.user
    
    if (response != null && response.isSuccessful && user != null) {
        finishSetup(user, true)
    } else {
        val apiError: String? = response?.body()?.error
        // The server's error comes first. Otherwise the fallback message depends on whether the
        // call threw or returned a bad response.
        val errorMsg: String =
            apiError ?: if (result.isFailure) "Нет соединения с сервером" else "Не удалось сохранить анкету"
            
        state.value = SessionState.Onboarding(user = current.user, error = errorMsg)
    }
}
