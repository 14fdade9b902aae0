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
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage
import app.dashboard.SessionState as DashboardState
import app.dashboard.SessionState.Feed as DashboardReady
import app.dashboard.SessionState.Loading as DashboardLoading
import app.dashboard.SessionState.Onboarding as DashboardOnboarding

class DashboardViewModel : ViewModel() {

    private val _state = MutableStateFlow<DashboardState>(DashboardLoading)
    val state: MutableStateFlow<DashboardState> = _state

    internal var mode = AppMode.VIEW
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
        // While loading, the state holds no member, so a loadSession call made now asks the server
        // for the session again.
        _state.value = DashboardLoading

        val peopleResponse = runCatching { ServiceClient.api.people(mode = if (appTab) "app" else "search") }.getOrNull()
        val people = peopleResponse?.body()
        // A failed or empty people response falls back to an empty list. Its error is reported
        // below and does not stop the other requests.
        val profiles = if (peopleResponse?.isSuccessful == true && people != null) people.profiles else emptyList()

        val digest = runCatching { ServiceClient.api.digest().body() }.getOrNull()
            ?: DigestResponse(false)

        // First profile of the dashboard selection, if any
        val featured = runCatching {
            ServiceClient.api.people(mode = "dashboard").body()?.profiles?.firstOrNull()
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
        presenceActive = true
        // Starts the chat refresh once per ViewModel, no matter how many times the dashboard is
        // reloaded.
        if (!refreshStarted) {
            refreshStarted = true
            viewModelScope.launch { refreshChats(); ChatRefreshCoroutine(this@DashboardViewModel).run() }
        }
    }

    fun loadSession() {
        viewModelScope.launch {
            val member = when (val current = _state.value) {
                is DashboardReady -> current.member
                is DashboardOnboarding -> current.user
                else -> null
            }
            // Reloads when the state already holds a member. Any other state, including the
            // initial loading state, asks the server for the session of the stored cookie.
            if (member != null) handleMember(member) else restoreSession()
        }
    }

    private suspend fun restoreSession() {
        // As in loginFlow: Loading, then the app mode, then GET login.php with the stored PHPSESSID
        // cookie. A member goes to onboarding or the feed; no member goes to the sign-in form.
        _state.value = DashboardLoading
        mode = ServiceClient.fetchAppMode()
        val result = runCatching { ServiceClient.api.currentSession() }
        val user = result.getOrNull()?.takeIf { it.isSuccessful }?.body()?.user
        when {
            user != null -> handleMember(user)
            // A thrown request is the state OfflineWatcher waits for before it reconnects.
            result.isFailure -> _state.value = DashboardState.SessionUnavailable("Нет соединения с сервером")
            else -> _state.value = DashboardState.SignedOut(null, mode)
        }
    }

    /** Retry after a lost connection or a tap on retry: the same path as at start. */
    fun reconnect() = loadSession()

    internal suspend fun finishLogin(member: MemberDto) = handleMember(member)

    internal suspend fun finishSetup(member: MemberDto, appTab: Boolean) = loadDashboard(member, appTab)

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
        // Chats or a dashboard that arrived during the upload are kept: the state is read again.
        val latest = _state.value as? DashboardReady ?: current
        return if (response?.isSuccessful == true && body?.ok == true && body.avatar != null) {
            // Bumping the counter makes the UI reload the avatar image
            _state.value = latest.copy(
                selfProfile = latest.selfProfile?.copy(avatar = body.avatar),
                avatarCacheBust = latest.avatarCacheBust + 1,
                error = null,
            )
            null
        } else {
            val error = body?.error ?: response?.errorBodyMessage() ?: "Не удалось загрузить фото"
            _state.value = latest.copy(error = error)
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

    /** Onboarding's photo step: uploads without needing a ready state (null means success). */
    suspend fun uploadPhoto(part: MultipartBody.Part): String? = uploadAvatarOrError(part)

    suspend fun sendReaction(person: PersonDto, reaction: String) = reactTo(person, reaction)

    suspend fun saveProfile(name: String, bio: String, region: String) = SaveProfileJob(this, name, bio, region)()

    /** The screens and the presence and reaction flows read the same state under this name. */
    val uiState: MutableStateFlow<DashboardState> get() = state

    /** App mode of this session; SignOutJob carries it into SignedOut. */
    val session: AppMode get() = mode

    /** Set by the UI while the foreground refresh loop (ChatRefreshCoroutine) should skip its passes. */
    var refreshPaused = false

    companion object {
        /**
         * Shared by every instance and set after the first completed dashboard load.
         */
        var presenceActive = false
            internal set

        /** SignOutJob clears the same flag under this name, so no presence poll runs signed out. */
        var signingOut: Boolean
            get() = presenceActive
            set(value) { presenceActive = value }
    }
}

typealias ChatViewModel = DashboardViewModel
