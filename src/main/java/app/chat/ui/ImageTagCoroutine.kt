/*
 * Turns an image id into the "[IMG,id]" message text and forwards it to
 * ProfileComponents.sendMessage, together with the chat's state holders, premium flag and daily
 * limit. The class form stores the same arguments as fields. When invoked with a coroutine scope,
 * it casts its star-projected holders back to MutableState<Any?> and calls the function. The scope
 * itself is never read.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

/** Sends the picked image as an "[IMG,id]" message. */
suspend fun imageTagCoroutine(
    imageId: String,
    chatId: Int,
    premium: Boolean,
    messages: MutableState<Any?>,
    input: MutableState<Any?>,
    loading: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    dailyLimit: Int,
    usage: MutableState<Any?>,
    replyTo: MutableState<Any?>,
) {
    // The id is embedded verbatim, so an imageId of "42" yields "[IMG,42]".
    val message = "[IMG,$imageId]"
    ProfileComponents.sendMessage(
        chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo, message
    )
}

/** [imageTagCoroutine] in the class form that SendPictureAction launches (the continuation is unused). */
@Suppress("UNCHECKED_CAST")
class ImageTagCoroutine(
    private val imageId: String, private val chatId: Int, private val premium: Boolean,
    private val messages: androidx.compose.runtime.MutableState<*>, private val input: androidx.compose.runtime.MutableState<*>,
    private val loading: androidx.compose.runtime.MutableState<*>, private val errorMessage: androidx.compose.runtime.MutableState<*>,
    private val dailyLimit: Int, private val usage: androidx.compose.runtime.MutableState<*>,
    private val replyTo: androidx.compose.runtime.MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * These casts are unchecked because of type erasure (hence the suppression), so they cannot
     * fail at this point.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = imageTagCoroutine(
        imageId, chatId, premium, messages as MutableState<Any?>, input as MutableState<Any?>, loading as MutableState<Any?>,
        errorMessage as MutableState<Any?>, dailyLimit, usage as MutableState<Any?>, replyTo as MutableState<Any?>,
    )
}
