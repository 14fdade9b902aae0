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

/** submitDelayed in the class form ValidateFormAction launches: new DelayedSubmitCoroutine(action, text, person, flag, null). */
@Suppress("UNCHECKED_CAST")
class DelayedSubmitCoroutine(
    private val onSubmit: N2.e_2,
    private val text: String,
    private val person: PersonDto,
    private val flag: N.f0_2<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        submitDelayed(onSubmit as (String, PersonDto?) -> Unit, text, person, flag as MutableState<Boolean>)
}
