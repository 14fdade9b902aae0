/*
 * Sets a flag after an id-based delay, e.g. id 8 waits 2 × 45 = 90 ms.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.PersonDto

suspend fun setFlagStaggered(
    dto: PersonDto,
    flag: MutableState<Boolean>
) {
    delay(
        (dto.id % 6) * 45L
    )

    flag.value =
        true
}
