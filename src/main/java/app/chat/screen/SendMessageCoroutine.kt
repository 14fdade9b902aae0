/*
 * Sends the pending text after 280 ms, bumps a counter, then waits for the head of the list to
 * change before clearing the pending text.
 */
package app.chat.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import store.myappsonline.chat35.net.PersonDto

suspend fun sendMessage(
    activePerson: PersonDto?,
    pendingMessage: MutableState<String?>,
    onSend: (String, PersonDto) -> Unit,
    sendCounter: MutableIntState,
    people: MutableState<List<PersonDto>>
) {
    // With no pending text, nothing else runs.
    val text: String = pendingMessage.value ?: return
    delay(280L)
    val sentPersonId: Int? = activePerson?.id
    if (activePerson != null) {
        onSend.invoke(text, activePerson)
    }
    // The counter goes up even when activePerson is null.
    sendCounter.intValue += 1
    if (sentPersonId != null) {
        // Waits at most 10 s for the sent person to leave the list.
        withTimeoutOrNull(10_000L) { waitForPersonId(sentPersonId, people) }
    }
    // Runs only after the wait ends or times out.
    pendingMessage.value = null
}
