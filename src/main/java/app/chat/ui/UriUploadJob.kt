/*
 * Uploads a picked image as the avatar and reports progress through shared states. invoke marks
 * the upload busy, shows the Uri as the preview and clears the old error. It then builds and posts
 * the part with PhotoPartBuilder on the IO dispatcher. Afterwards it clears busy and stores either
 * the error text or the new avatar URL.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import store.myappsonline.chat35.net.ServiceClient

/**
 * AvatarPickCallback's upload: the picked image through PhotoPartBuilder to avatar.php. The preview
 * shows the picked image, then the new avatar's URL or the error lands in the states.
 */
class UriUploadJob(
    private val context: Context, private val uri: Uri, private val userId: Int, private val preview: MutableState<Any?>,
    private val uploading: MutableState<Any?>, private val error: MutableState<Any?>, private val result: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uploading.value = true; preview.value = uri; error.value = null
        var avatar: String? = null
        // failure is whatever build() returns, and a non-null value is treated as an error. The
        // lambda gives null for an ok response and a message otherwise.
        val failure = withContext(Dispatchers.IO) {
            PhotoPartBuilder({ part ->
                val response = runCatching { ServiceClient.api.uploadAvatar(part) }.getOrNull()
                // Captured before the success check, but written to result only when failure is
                // null.
                avatar = response?.body()?.avatar
                if (response?.isSuccessful == true && response.body()?.ok == true) null
                else response?.body()?.error ?: "Не удалось загрузить фото"
            }, context, uri).build()
        }
        uploading.value = false
        if (failure != null) error.value = failure else result.value = avatar
    }
}
