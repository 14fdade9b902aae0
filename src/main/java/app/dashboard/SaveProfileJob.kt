package app.dashboard

import store.myappsonline.chat35.net.SaveProfileRequest
import store.myappsonline.chat35.net.SelfRecord
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage
import app.dashboard.SessionState.Feed

// Сохраняет профиль на сервере, затем загружает свежий профиль и обновляет состояние.
internal class SaveProfileJob(
  private val viewModel: DashboardViewModel,
  private val name: String,
  private val bio: String,
  private val region: String
) {
  suspend operator fun invoke() {
    // Does nothing unless the state is a Feed; name, bio and region are always sent trimmed.
    val feed = viewModel.state.value as? Feed ?: return
    // Network exceptions become null here, so they show the generic message instead of a server
    // error.
    val response = runCatching {
      ServiceClient.api.saveMyProfile(SaveProfileRequest(name.trim(), bio.trim(), region.trim()))
    }.getOrNull()
    if (response == null || !response.isSuccessful) {
      viewModel.state.value = feed.copy(error = response?.body()?.error ?: response?.errorBodyMessage() ?: "Не удалось сохранить профиль")
      return
    }
    // Если свежий профиль не загрузился, собираем его из локальных данных.
    val profile = runCatching { ServiceClient.api.myProfile() }.getOrNull()?.body()?.profile
      ?: feed.selfProfile?.copy(name = name.trim(), bio = bio.trim(), region = region.trim())
      ?: feed.member.let { SelfRecord(it.id, name.trim(), bio.trim(), region.trim(), it.avatar, "", it.gender, null) }
    // Keeps the current member when the save response carries no user.
    val user = response.body()?.user ?: feed.member
    viewModel.state.value = feed.copy(member = user, selfProfile = profile, revision = feed.revision + 1)
  }
}
