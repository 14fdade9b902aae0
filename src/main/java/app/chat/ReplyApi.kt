package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.ParlorAnswerDto
import store.myappsonline.chat35.net.ParlorAnswerRequest
import store.myappsonline.chat35.net.ServiceClient

/**
 * The daily question's reply path as ReplyPanel calls it. sendReply is the same save as
 * saveParlorAnswer: POST parlor.php with the answer (up to 500 characters).
 */
class ReplyApi(private val scope: CoroutineScope) {
    /** What ReplyPanel reads from the save's answer. */
    class ReplyBody(val success: Boolean, val message: String?, val answers: List<ParlorAnswerDto>?)

    /** Saves [message] as today's answer; [onResult] gets the status, the answer and an error text (with the status, e.g. «HTTP 503»). */
    fun sendReply(id: String, message: String, onResult: (Int, ReplyBody?, String?) -> Unit) {
        scope.launch {
            val response = runCatching {
                ServiceClient.api.saveParlorAnswer(ParlorAnswerRequest(message.take(500)))
            }.getOrElse { onResult(0, null, it.message.orEmpty()); return@launch }
            val body = response.body()
            if (!response.isSuccessful) onResult(response.code(), null, "HTTP ${response.code()}")
            else onResult(response.code(), body?.let { ReplyBody(it.ok, it.error ?: "Ответ сохранён", null) }, null)
        }
    }
}
