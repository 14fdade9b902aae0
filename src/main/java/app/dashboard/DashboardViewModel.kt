package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.DigestResponse
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

class DashboardViewModel : ViewModel() {

    private val _state = MutableStateFlow<DashboardState>(DashboardLoading)
    val state: StateFlow<DashboardState> = _state.asStateFlow()

    private var mode = AppMode.VIEW
    private var refreshStarted = false

    init {
        loadSession()
        state.onEach { onStateChanged(it) }.launchIn(viewModelScope)
    }

    private fun onStateChanged(current: DashboardState) {
        // Mirrors the mode of the last ready state, so a later loadDashboard builds its new state
        // with the same mode instead of resetting it.
        if (current is DashboardReady) mode = current.mode
    }

    private suspend fun handleMember(member: MemberDto) {
        // Members who have not finished onboarding never reach the dashboard requests.
        if (!member.onboardingComplete) {
            _state.value = DashboardOnboarding(member, null)
            return
        }
        loadDashboard(member, false)
    }

    suspend fun loadDashboard(member: MemberDto, appTab: Boolean) {
        // While loading, the state holds no member, so a loadSession call made now does nothing.
        _state.value = DashboardLoading

        val peopleResponse = runCatching { ServiceClient.api.people(tab = if (appTab) "app" else "search") }.getOrNull()
        val people = peopleResponse?.body()
        // A failed or empty people response falls back to an empty list. Its error is reported
        // below and does not stop the other requests.
        val profiles = if (peopleResponse?.isSuccessful == true && people != null) people.profiles else emptyList()

        val digest = runCatching { ServiceClient.api.digest().body() }.getOrNull()
            ?: DigestResponse(false)

        // First profile of the dashboard selection, if any
        val featured = runCatching {
            ServiceClient.api.people(tab = "dashboard").body()?.profiles?.firstOrNull()
        }.getOrNull()

        val chats = runCatching { ServiceClient.api.threads().body()?.chats }.getOrNull() ?: emptyList()

        val likes = runCatching { ServiceClient.api.fans().body()?.likes }.getOrNull() ?: emptyList()

        val selfProfile = runCatching { ServiceClient.api.myProfile().body()?.profile }.getOrNull()
        val billing = runCatching { ServiceClient.api.billing().body() }.getOrNull()
        val timeline = runCatching { ServiceClient.api.timeline().body() }.getOrNull()

        // Only the people request can produce an error. Failures in the other requests fall back
        // to defaults silently.
        val error = if (peopleResponse?.isSuccessful == true) null
            else people?.error ?: "Не удалось загрузить анкеты"

        _state.value = DashboardReady(
            member,
            profiles,
            featured,
            digest,
            chats,
            likes,
            selfProfile,
            people?.page ?: 1,
            billing,
            timeline,
            appTab,
            mode,
            0,
            0,
            false,
            null,
            0,
            0,
            error,
        )
        loaded = true
        // Starts the chat refresh once per ViewModel, no matter how many times the dashboard is
        // reloaded.
        if (!refreshStarted) {
            refreshStarted = true
            viewModelScope.launch { refreshChats() }
        }
    }

    fun loadSession() {
        viewModelScope.launch {
            val member = when (val current = _state.value) {
                is DashboardReady -> current.member
                is DashboardOnboarding -> current.member
                else -> null
            }
            // Reloads only when the state already holds a member. Any other state, including the
            // initial loading state, leaves it unchanged.
            if (member != null) handleMember(member)
        }
    }

    private suspend fun refreshChats() {
        // A failed fetch or a state that is no longer ready leaves the state unchanged.
        val chats = runCatching { ServiceClient.api.threads().body()?.chats }.getOrNull() ?: return
        val current = _state.value as? DashboardReady ?: return
        _state.value = current.copy(chats = chats)
    }

    suspend fun uploadAvatar(part: MultipartBody.Part): String? {
        // Returns null on success and an error message otherwise. Without a ready state it returns
        // an error and sends no request.
        val current = _state.value as? DashboardReady ?: return "Недоступно"
        val response = runCatching { ServiceClient.api.uploadAvatar(part) }.getOrNull()
        val body = response?.body()
        return if (response?.isSuccessful == true && body?.ok == true && body.avatar != null) {
            // Bumping the counter makes the UI reload the avatar image
            _state.value = current.copy(
                selfProfile = current.selfProfile?.copy(avatar = body.avatar),
                avatarCacheBust = current.avatarCacheBust + 1,
                error = null,
            )
            null
        } else {
            val error = body?.error ?: response?.errorBodyMessage() ?: "Не удалось загрузить фото"
            _state.value = current.copy(error = error)
            error
        }
    }

    suspend fun uploadAvatarOrError(part: MultipartBody.Part): String? {
        // Unlike uploadAvatar, this leaves the state unchanged and does not require an avatar in
        // the response.
        val response = runCatching { ServiceClient.api.uploadAvatar(part) }.getOrNull()
        if (response?.isSuccessful == true && response.body()?.ok == true) return null
        return response?.body()?.error ?: response?.errorBodyMessage()
            ?: "Нет соединения с сервером"
    }

    companion object {
        /**
         * Shared by every instance and set after the first completed dashboard load.
         */
        var loaded = false
            private set
    }
}
