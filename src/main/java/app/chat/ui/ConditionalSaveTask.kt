/*
 * Saves the profile and then calls onSaved, but only when the given text has content. All the form
 * states, the tab index and the text are handed to saveProfile unchanged.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState

internal class ConditionalSaveTask(
    private val text: String,
    private val onSaved: () -> Unit,
    private val profileId: Int,
    private val isNew: Boolean,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val bioState: MutableState<String>,
    private val tabIndex: Int,
    private val avatarState: MutableState<String>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        // Empty or whitespace-only text skips both the save and the callback, so nothing changes.
        if (!text.isBlank()) {
            saveProfile(profileId, isNew, nameState, emailState, phoneState,
                bioState, tabIndex, avatarState, errorState, text)
            // Runs only after saveProfile has returned normally; if saveProfile throws, onSaved is
            // not called.
            onSaved()
        }
    }
}
