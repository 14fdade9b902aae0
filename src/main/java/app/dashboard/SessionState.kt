package app.dashboard

import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.BillingResponse
import store.myappsonline.chat35.net.DigestResponse
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.SelfRecord
import store.myappsonline.chat35.net.TimelineResponse

/**
 * The one session state that DashboardViewModel holds; the UI root shows one screen per subtype.
 */
sealed interface SessionState {

    /** Before the session is known, and while a sign-in, setup or dashboard load runs. */
    data object Loading : SessionState

    /**
     * Signed-out state; reason may be null, mode is always carried.
     */
    data class SignedOut(val reason: String?, val mode: AppMode) : SessionState

    /**
     * State carrying the member together with an optional error message.
     */
    data class Onboarding(val user: MemberDto, val error: String?) : SessionState

    /**
     * OfflineWatcher reconnects only when message matches its exact text.
     */
    data class SessionUnavailable(val message: String) : SessionState

    /**
     * Signed-in state with the feed loaded. The Int counters such as velriliaRequest are bumped
     * through copy() so that each request produces a new, unequal state.
     */
    data class Feed(
        val member: MemberDto,
        val people: List<PersonDto>,
        val selected: PersonDto?,
        val digest: DigestResponse,
        val chats: List<Any?>,
        val likes: List<Any?>,
        val selfProfile: SelfRecord?,
        val page: Int,
        val billing: BillingResponse?,
        val timeline: TimelineResponse?,
        val isApp: Boolean,
        val mode: AppMode,
        val avatarCacheBust: Int,
        val revision: Int,
        val flirtBusy: Boolean,
        val result: String?,
        val flirtCount: Int,
        val velriliaRequest: Int,
        val error: String?,
        // Page the next people request asks for; reactTo advances it on a paid-mode redirect.
        val nextPage: Int = page,
        val isLoadingMore: Boolean = false,
    ) : SessionState {
        // The Java screen jobs read these counters as fields under their own names:
        // sent greetings (switch to the chats tab), return-offer requests (show the sheet) and
        // saved-profile revisions.
        @JvmField val messageCount: Int = flirtCount
        @JvmField val pendingCount: Int = velriliaRequest
        @JvmField val activeCount: Int = revision
    }
}
