package app.chat.ui

import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.MutableState

suspend fun submitDelayed(
    onSubmit: (String, PersonDto?) -> Unit,
    text: String,
    person: PersonDto,
    flag: MutableState<Boolean>,
) {
    // The flag flips at 900 ms and submit follows at 1500 ms.
    delay(900L)
    flag.value = true

    delay(600L)
    onSubmit(text, person)
}
