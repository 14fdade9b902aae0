package app.dashboard

import app.dashboard.SessionState.Feed
import store.myappsonline.chat35.net.LetterRequest
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

/**
 * The opening letter to a person of the grid (post_open.php, chat_id = the person's id). A sent letter
 * takes the person out of the list; a failure keeps the list and reports the server's message.
 */
internal suspend fun DashboardViewModel.sendOpenLetter(text: String, person: PersonDto) {
    val response = runCatching { ServiceClient.api.postOpenMessage(LetterRequest(text, person.id)) }.getOrNull()
    val body = response?.body()
    val current = state.value as? Feed ?: return
    state.value = if (response?.isSuccessful == true && body?.ok == true) {
        current.copy(people = current.people.filterNot { it.id == person.id }, error = null)
    } else {
        current.copy(error = body?.error ?: response?.errorBodyMessage() ?: "Не удалось отправить письмо")
    }
}
