/*
 * Waits 900 ms, sets the shared flag to true, then after 600 ms more hands the text and person to
 * onSubmit; the class wraps the same steps as a suspend lambda over a CoroutineScope.
 */
package app.chat.ui

import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun submitDelayed(
    onSubmit: (String, PersonDto?) -> Unit,
    text: String,
    person: PersonDto,
    flag: MutableState<Boolean>,
) {
    // Cancellation during either delay skips every later step.
    delay(900L)
    flag.value = true

    delay(600L)
    onSubmit(text, person)
}

/** submitDelayed in the class form that Java launches (the continuation is unused). */
class DelayedSubmitCoroutine(
    private val onSubmit: (String, PersonDto?) -> Any?,
    private val text: String,
    private val person: PersonDto,
    private val flag: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitDelayed({ t, p -> onSubmit(t, p) }, text, person, flag)
}
