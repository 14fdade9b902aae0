/*
 * Builds a short text label for each session state. Any message or reason is cut to its first 120
 * characters, and for the feed the label reports the sizes of the profile, chat and like lists.
 */
package app.dashboard

internal class SessionStateLogger {
    fun describe(state: SessionState): String =
        when (state) {
            SessionState.Loading -> "loading"
            is SessionState.SessionUnavailable ->
                "session-unavailable: ${state.message.take(120)}"

            is SessionState.SignedOut ->
                "signed-out${
                    state.reason?.let { reason: String ->
                        ": ${
                            reason.take(120)
                        }"
                    }.orEmpty()
                }"

            is SessionState.Onboarding ->
                "onboarding"

            is SessionState.Feed ->
                "feed (profiles=${state.people.size}, chats=${state.chats.size}, likes=${state.likes.size})"
        }
}
