/*
 * Requests the parlor question and sets the state once: a ReadyResult for a successful ok body, a
 * login error on 401, and otherwise the body's error or a fallback message.
 */
package app.chat.prompts

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient

internal suspend fun fetchParlorQuestion(city: String, state: MutableState<ParlorState>) {
    // A thrown call becomes null here, so it ends in the fallback error.
    val response = runCatching { ServiceClient.api.parlorQuestion() }.getOrNull()
    val body = response?.body()
    state.value = if (response != null && response.isSuccessful && body != null && body.ok) {
        ReadyResult(
            question = body.question,
            city = body.city ?: city,
            myAnswer = body.myAnswer,
            answers = body.answers ?: emptyList()
        )
    } else if (response?.code() == 401) {
        ErrorResult("Требуется вход в аккаунт")
    } else {
        ErrorResult(body?.error ?: "Не удалось загрузить вопрос дня")
    }
}
