package app.chat.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto

// Polls every 16 ms and returns once the person taken from the list no longer has the given id.
suspend fun waitForPersonId(personId: Int?, people: MutableState<List<PersonDto>>) {
    while (true) {
        // With a null personId, this returns only once the lookup yields a person with a non-null
        // id.
        val nextId: Int? = people.value.firstOrNull()?.id
        if (nextId != personId) {
            return
        }
        delay(16L)
    }
}
