/*
 * Reads a picked photo into a multipart part on Dispatchers.IO, uploads it, and writes the outcome
 * into Compose state holders passed in by the caller. PhotoUploadTask casts its loosely typed
 * fields back to the expected types and forwards them to uploadPhotoTask.
 */
package app.onboarding


import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation

internal suspend fun uploadPhotoTask(upload: suspend (MultipartBody.Part) -> String?, context: Context, uri: Uri, photo: MutableState<Any?>, loading: MutableState<Boolean>, error: MutableState<String?>, passed: MutableState<Boolean>, message: MutableState<String?>, checked: MutableState<Boolean>) {
    // PhotoLoader is built from the context, uri and photo state, then invoked with the IO scope.
    // A null part skips the upload entirely.
    val part = withContext(Dispatchers.IO) { PhotoLoader(context, uri, photo)(this) }
    if (part == null) {
        loading.value = false
        error.value = "Не удалось прочитать фото"
    } else {
        val result = upload(part)
        // loading is cleared before the result is inspected, so both outcomes end the loading
        // state.
        loading.value = false
        // A null result from the upload means the photo was accepted
        if (result == null) {
            passed.value = true
            message.value = "Фото прошло проверку"
            checked.value = true
        } else {
            // A non-null result is shown as the message and clears checked. passed keeps its
            // previous value.
            message.value = result
            checked.value = false
        }
    }
}

/** uploadPhotoTask in the class form that PhotoPickHandler launches. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PhotoUploadTask(
    private val upload: (Any?, Any?) -> Any?,
    private val context: Context,
    private val uri: Uri,
    private val photo: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val passed: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val checked: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadPhotoTask(
        upload as suspend (MultipartBody.Part) -> String?, context, uri, photo,
        loading as MutableState<Boolean>, error as MutableState<String?>, passed as MutableState<Boolean>,
        message as MutableState<String?>, checked as MutableState<Boolean>,
    )
}
