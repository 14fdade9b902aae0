/*
 * Raises a Compose flag three minutes later unless the boolean preference is already set.
 */
package app.chat.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun setFlagLater(
    preferences: SharedPreferences,
    key: String,
    flag: MutableState<Boolean>
) {
    if (
        preferences.getBoolean(
            key,
            false
        )
    ) return

    delay(180_000L)

    // Checked again because the key may have become true during the wait.
    if (
        !preferences.getBoolean(
            key,
            false
        )
    ) {
        flag.value =
            true
    }
}
