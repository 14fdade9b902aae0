/*
 * Runs the photo upload off the main thread and reports the outcome through shared Compose state.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal class PhotoUploadTask(
    private val upload: suspend (MultipartBody.Part) -> String?,
    private val context: Context,
    private val uri: Uri,
    private val uploading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val isDone: MutableState<Boolean>,
) {
    suspend fun run() {
        // Reading, encoding and uploading all run on Dispatchers.IO; the state writes below happen
        // after returning to the caller's context.
        val failure = withContext(Dispatchers.IO) { PhotoPartBuilder(upload, context, uri).build() }
        // Cleared before either outcome is written, so both success and failure end the uploading
        // flag.
        uploading.value = false
        if (failure != null) {
            message.value = failure; isDone.value = false
        } else {
            message.value = "Фото обновлено"; isDone.value = true
        }
    }
}
