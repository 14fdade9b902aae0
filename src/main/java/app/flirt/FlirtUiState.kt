package app.flirt

import store.myappsonline.chat35.net.DigestResponse

/** What the greeting panel shows: the digest with the remaining greetings, the send in flight, the last result. */
data class FlirtUiState(val limits: DigestResponse, val isSending: Boolean, val message: String?)
