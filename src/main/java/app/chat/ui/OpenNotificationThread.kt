package app.chat.ui

/** A tap on the new-letter card: opens the thread with [partnerId] (the open request switches to MESSAGES) and hides the card. */
class OpenNotificationThread(
    val partnerId: Int,
    val selectedPartner: N.f0_2<Any?>,
    val openRequest: N.f0_2<Any?>,
    val visible: N.f0_2<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedPartner.value = partnerId
        openRequest.value = true
        visible.value = false
        return Unit
    }
}
