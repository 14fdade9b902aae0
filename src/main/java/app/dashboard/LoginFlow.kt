/*
 * Runs a sign-in or sign-up request and turns its outcome into session state: loading while it
 * runs, then either finishLogin with the returned user or a signed-out state with a reason. The
 * app mode is fetched before the request and passed into every signed-out state.
 */
package app.dashboard

import com.google.gson.Gson
import retrofit2.Response
import store.myappsonline.chat35.net.AuthResponse
import store.myappsonline.chat35.net.LoginRequest
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.SignupRequest

suspend fun DashboardViewModel.loginFlow(requester: suspend () -> Response<AuthResponse>) {
    state.value = SessionState.Loading
    this.mode = ServiceClient.fetchAppMode()
    val result: Result<Response<AuthResponse>> = runCatching { requester() }
    val response: Response<AuthResponse>? = result.getOrNull()
    val user: MemberDto? = response?.body()?.user
    when {
        // A thrown exception, such as a lost connection, is checked first, so the later branches
        // always have a response.
        result.isFailure -> {
            state.value = SessionState.SignedOut(reason = "Нет соединения с сервером", mode = this.mode)
        }

        response != null && response.isSuccessful && user != null -> {
            finishLogin(user)
        }

        else -> {
            // The error body can be read only once. It is parsed as an AuthResponse to take its
            // error field, and unparsable text gives null.
            val errorBody: String? = response?.errorBody()?.string()
            val serverError: String? =
                errorBody?.let { string: String ->
                    runCatching { 
                        Gson().fromJson<AuthResponse>(string, AuthResponse::class.java)?.error
                    }.getOrNull()
                }
            val apiError: String? = response?.body()?.error
            // An error in the body wins over the parsed error body. With neither, the message
            // shows the HTTP code, for example 401.
            val reason: String =
                apiError ?: serverError ?: "Не удалось выполнить запрос (${response?.code() ?: 0})"
            
            state.value = SessionState.SignedOut(reason = reason, mode = this.mode)
        }
    }
}

// The requests that AuthActionRef (sign-in) and RegisterRef (sign-up) hand to loginFlow.
suspend fun loginRequester(login: String, password: String): Response<AuthResponse> =
    ServiceClient.api.login(LoginRequest(login, password))

suspend fun signupRequester(name: String, login: String, password: String, accepted: Boolean): Response<AuthResponse> =
    ServiceClient.api.signup(SignupRequest(name, login, password, accepted))
