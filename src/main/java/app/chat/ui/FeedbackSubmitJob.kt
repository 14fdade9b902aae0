package app.chat.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.FeedbackRequest
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

/**
 * The prompt's submit (LikeOrSaveAction mode 1 launches it; the continuation is unused): the picked
 * options go to poll.php; an answer with status "ok" stores [key] as true, so the prompt never
 * comes back, and hides it; otherwise the error shows and the prompt stays.
 */
class FeedbackSubmitJob(
    private val selected: X.s_2,
    private val prefs: SharedPreferences,
    private val key: String,
    private val sending: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val visible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sending.value = true
        error.value = null
        val response = runCatching { ServiceClient.api.savePoll(FeedbackRequest(selected.map { it as String })) }.getOrNull()
        sending.value = false
        if (response?.isSuccessful == true && response.body()?.status == "ok") {
            prefs.edit().putBoolean(key, true).apply()
            visible.value = false
        } else {
            error.value = response?.body()?.error ?: response?.errorBodyMessage() ?: "Нет соединения с сервером"
        }
    }
}
