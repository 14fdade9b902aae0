package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegisterRef(private val receiver: DashboardViewModel) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = invoke(p1 as String, p2 as String, p3 as String, p4 as Boolean)

    operator fun invoke(name: String, login: String, password: String, accepted: Boolean) {
        receiver.viewModelScope.launch {
            // Goes through loginFlow, so signup sets the same Loading and SignedOut states as
            // login.
            receiver.loginFlow { signupRequester(name, login, password, accepted) }
        }
    }
}
