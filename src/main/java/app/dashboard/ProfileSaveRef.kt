package app.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileSaveRef(private val receiver: DashboardViewModel) {
    operator fun invoke(name: String, bio: String, email: String) {
        // Runs in viewModelScope and is cancelled if the view model is cleared.
        receiver.viewModelScope.launch { receiver.saveProfile(name, bio, email) }
    }
}
