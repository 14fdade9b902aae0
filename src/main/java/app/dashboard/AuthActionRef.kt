/*
 * Dispatches a two-argument UI callback to the view model, choosing the action by kind: 0 starts a
 * sign-in through loginFlow, and any other value sends a reaction to a person. Each action runs in
 * its own coroutine on viewModelScope.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.PersonDto

class AuthActionRef(private val receiver: DashboardViewModel, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val login = p1 as String
                val password = p2 as String
                receiver.viewModelScope.launch {
                    receiver.loginFlow { loginRequester(login, password) }
                }
            }

            else -> {
                val reaction = p1 as String
                val person = p2 as PersonDto
                receiver.viewModelScope.launch {
                    receiver.sendReaction(person, reaction)
                }
            }
        }
    }
}
