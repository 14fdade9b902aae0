package app.dashboard

import store.myappsonline.chat35.net.AppMode

/**
 * Signed-out state; error may be null, appMode is always carried.
 */
internal data class SignedOut(val error: String?, val appMode: AppMode) : SessionState
