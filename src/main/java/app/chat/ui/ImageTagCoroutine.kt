package app.chat.ui

/** Sends the picked image as an "[IMG,id]" message. */
suspend fun imageTagCoroutine(
    imageId: String,
    chatId: Int,
    premium: Boolean,
    messages: N.f0_2<Any?>,
    input: N.f0_2<Any?>,
    loading: N.f0_2<Any?>,
    errorMessage: N.f0_2<Any?>,
    dailyLimit: Int,
    usage: N.f0_2<Any?>,
    replyTo: N.f0_2<Any?>,
) {
    // The id is inserted unchanged, so "42" gives "[IMG,42]".
    val message = "[IMG,$imageId]"
    ProfileComponents.sendMessage(
        chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo, message
    )
}
