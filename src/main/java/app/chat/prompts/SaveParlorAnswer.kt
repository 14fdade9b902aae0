/*
 * Sends a parlor answer and updates the screen's states from the result. The sending flag is
 * cleared first. On success the draft is emptied and QuizCatalog.refresh is called with the deck
 * id; otherwise the error state gets a message. SaveParlorAnswer wraps the same call as a suspend
 * lambda and casts its untyped states back to their types.
 */
package app.chat.prompts

import androidx.compose.runtime.MutableState
import app.quiz.QuizCatalog
import c3.ContextScope
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.ParlorAnswerRequest
import store.myappsonline.chat35.net.ServiceClient

internal suspend fun saveParlorAnswer(
    answer: String,
    sendingState: MutableState<Boolean>,
    answerState: MutableState<String>,
    scope: ContextScope,
    refreshState: MutableState<Int>,
    deckId: String,
    errorState: MutableState<String?>
) {
    val response = runCatching {
        // The answer is cut to its first 500 characters before sending.
        ServiceClient.api.saveParlorAnswer(ParlorAnswerRequest(answer.take(500)))
    }.getOrNull()
    // This runs before the result is checked, so the flag resets on success, on failure and on a
    // thrown call alike.
    sendingState.value = false
    val body = response?.body()
    if (response != null && response.isSuccessful && body != null && body.ok) {
        answerState.value = ""
        QuizCatalog.refresh(scope, refreshState, deckId)
    } else {
        // The server's error text comes first; the fixed message covers thrown calls and a null
        // body.
        errorState.value = body?.error ?: "Не удалось сохранить ответ"
    }
}

/** The form ReactionHandler launches: new SaveParlorAnswer(answer, sending, draft, scope, refresh, deckId, error, null). */
@Suppress("UNCHECKED_CAST")
internal class SaveParlorAnswer(
    private val answer: String, private val sending: MutableState<*>, private val draft: MutableState<*>, private val screenScope: ContextScope,
    private val refresh: MutableState<*>, private val deckId: String, private val error: MutableState<*>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveParlorAnswer(
        answer, sending as MutableState<Boolean>, draft as MutableState<String>, screenScope, refresh as MutableState<Int>, deckId, error as MutableState<String?>,
    )
}
