package app.chat.ui

import androidx.compose.runtime.MutableState

/** A tap on the new-letter card: opens the thread with [partnerId] (the open request switches to MESSAGES) and hides the card. */
class OpenNotificationThread(
    val partnerId: Int,
    val selectedPartner: MutableState<Any?>,
    val openRequest: MutableState<Any?>,
    val visible: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedPartner.value = partnerId
        openRequest.value = true
        visible.value = false
        return Unit
    }
}
