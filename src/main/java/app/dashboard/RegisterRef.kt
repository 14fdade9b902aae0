package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegisterRef(private val receiver: DashboardViewModel) {
    operator fun invoke(name: String, login: String, password: String, accepted: Boolean) {
        receiver.viewModelScope.launch {
            // Goes through loginFlow, so signup sets the same Loading and SignedOut states as
            // login.
            receiver.loginFlow { signupRequester(name, login, password, accepted) }
        }
    }
}
