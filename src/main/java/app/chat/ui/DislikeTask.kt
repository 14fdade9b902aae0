/*
 * Waits a fixed time and then reports a "dislike" for the given person through the callback. It
 * can be launched directly as a suspend lambda on a CoroutineScope.
 */
package app.chat.ui

import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto

/**
 * Через 520 мс вызывает [onAction] с "dislike".
 */
internal class DislikeTask(
    private val onAction: (String, PersonDto) -> Unit,
    private val person: PersonDto,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ValidateFormAction launches: new DislikeTask(action, person, null).
    @Suppress("UNCHECKED_CAST")
    constructor(onAction: Function2<Any?, Any?, Any?>, person: PersonDto, continuation: kotlin.coroutines.Continuation<*>?) :
        this(onAction as (String, PersonDto) -> Unit, person)

    /**
     * The scope argument is not used; invoking the object just runs the same delayed callback.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // delay can be cancelled, so cancelling the coroutine within 520 ms means onAction is
        // never called.
        delay(520)
        onAction("dislike", person)
    }
}
