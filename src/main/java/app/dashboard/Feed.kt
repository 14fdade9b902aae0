package app.dashboard

import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.BillingResponse
import store.myappsonline.chat35.net.DigestResponse
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.SelfRecord
import store.myappsonline.chat35.net.TimelineResponse

/**
 * Signed-in state with the feed loaded. The Int counters such as velriliaRequest are bumped
 * through copy() so that each request produces a new, unequal state.
 */
internal data class Feed(
    val user: MemberDto,
    val profiles: List<PersonDto>,
    val dashboardProfile: PersonDto?,
    val dashboard: DigestResponse,
    val chats: List<Any?>,
    val likes: List<Any?>,
    val profile: SelfRecord?,
    val page: Int,
    val billing: BillingResponse?,
    val activity: TimelineResponse?,
    val initialDiscovery: Boolean,
    val appMode: AppMode,
    val premiumRequest: Int,
    val profileNoticeEvent: Int,
    val flirtSending: Boolean,
    val flirtMessage: String?,
    val flirtEvent: Int,
    val velriliaRequest: Int,
    val error: String?,
) : SessionState
