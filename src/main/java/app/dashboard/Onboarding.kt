package app.dashboard

import store.myappsonline.chat35.net.MemberDto

/**
 * State carrying the member together with an optional error message.
 */
internal data class Onboarding(val user: MemberDto, val error: String?) : SessionState
