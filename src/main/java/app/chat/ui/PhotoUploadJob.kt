/*
 * Uploads a photo from a content Uri to a chat and reports progress through shared Compose state.
 * It reads the bytes off the main thread, checks them, and sends a multipart request with the
 * photo and the chat id. It refreshes the chat only on success and sets an error message
 * otherwise.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

suspend fun photoUploadJob(
    context: Context,
    uri: Uri,
    chatId: Int,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
    notice: MutableState<String?>,
    refresh: MutableState<Any?>,
) {
    @Suppress("UNCHECKED_CAST") val bytes = withContext(Dispatchers.IO, app.chat.ui.ReadUriCoroutine(context, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ByteArray?)
    // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A failed read or a larger file returns here
    // before busy is set.
    if (bytes == null || bytes.size > 5 * 1024 * 1024) { error.value = "Фото не прочитано или превышает 5 МБ"; return }
    busy.value = true; error.value = null; notice.value = "Загрузка фото…"
    val contentType = context.contentResolver.getType(uri) ?: "image/jpeg"
    // Any other type, for example image/heic, gets the jpg extension. The part still keeps its
    // real content type.
    val extension = when (contentType) { "image/png" -> "png"; "image/webp" -> "webp"; "image/gif" -> "gif"; else -> "jpg" }
    val part = MultipartBody.Part.createFormData("photo", "chat.$extension", bytes.toRequestBody(contentType.toMediaTypeOrNull()))
    // runCatching turns any thrown exception into a null response, which then falls through to the
    // error branch.
    val response = runCatching { ServiceClient.api.uploadPicture(part, chatId.toString().toRequestBody("text/plain".toMediaTypeOrNull())) }.getOrNull()
    val body = response?.body()
    if (response?.isSuccessful == true && body?.ok == true) {
        body.url?.let { notice.value = "[IMG,$it]" }
        refreshChat(chatId, refresh, error)
    } else error.value = body?.error ?: response?.errorBodyMessage() ?: "Не удалось загрузить фото. Повторной отправки не было."
    // Runs on both the success and the error path, so busy and the notice are always reset after
    // an upload attempt.
    notice.value = null; busy.value = false
}
