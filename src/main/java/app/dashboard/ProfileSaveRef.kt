package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileSaveRef(private val receiver: DashboardViewModel) : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(name: String, bio: String, region: String) {
        // Runs in viewModelScope and is cancelled if the view model is cleared.
        receiver.viewModelScope.launch { receiver.saveProfile(name, bio, region) }
    }

    // TripleStringSubmit and ActionLambda (kind 3) call it as a Function3 of (name, bio, region).
    override fun invoke(name: Any?, bio: Any?, region: Any?): Any? = invoke(name as String, bio as String, region as String)
}
