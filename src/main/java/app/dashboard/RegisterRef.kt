/*
 * Starts a sign-up from four UI values, running loginFlow with the signup request on
 * viewModelScope so it shares sign-in's loading and error states.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegisterRef(private val receiver: DashboardViewModel) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(name: Any?, login: Any?, password: Any?, accepted: Any?) = invoke(name as String, login as String, password as String, accepted as Boolean)

    operator fun invoke(name: String, login: String, password: String, accepted: Boolean) {
        receiver.viewModelScope.launch {
            receiver.loginFlow { signupRequester(name, login, password, accepted) }
        }
    }
}
