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

/** [imageTagCoroutine] in the class form that LoadLikesAction launches (the continuation is unused). */
@Suppress("UNCHECKED_CAST")
class ImageTagCoroutine(
    private val imageId: String, private val chatId: Int, private val premium: Boolean,
    private val messages: androidx.compose.runtime.MutableState<*>, private val input: androidx.compose.runtime.MutableState<*>,
    private val loading: androidx.compose.runtime.MutableState<*>, private val errorMessage: androidx.compose.runtime.MutableState<*>,
    private val dailyLimit: Int, private val usage: androidx.compose.runtime.MutableState<*>,
    private val replyTo: androidx.compose.runtime.MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = imageTagCoroutine(
        imageId, chatId, premium, messages as N.f0_2<Any?>, input as N.f0_2<Any?>, loading as N.f0_2<Any?>,
        errorMessage as N.f0_2<Any?>, dailyLimit, usage as N.f0_2<Any?>, replyTo as N.f0_2<Any?>,
    )
}
