/*
 * Reads an image from a content Uri, decodes it, shrinks it so its longer side is at most 800 px,
 * and stores the result in photoState as a preview. It then returns that bitmap as an 80-quality
 * JPEG multipart part under the form field "photo". It returns null, with photoState untouched, if
 * reading throws, no stream opens, the bytes exceed 10 MiB or decoding fails.
 */
package app.onboarding


import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import androidx.compose.runtime.MutableState

/** Читает фото по Uri, уменьшает до 800 px по большей стороне и готовит JPEG-часть multipart-запроса. */
class PhotoLoader(val context: Context, val uri: Uri, val photoState: MutableState<Any?>) : suspend (CoroutineScope) -> MultipartBody.Part? {
    override suspend operator fun invoke(scope: CoroutineScope): MultipartBody.Part? {
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use { stream -> stream.readBytes() }
        }.getOrNull() ?: return null
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, checked before decoding so oversized
        // input is never decoded.
        if (bytes.size > 10 * 1024 * 1024) return null

        val original = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val maxSide = 800f
        val maxDimension = original.width.coerceAtLeast(original.height)
        // A 4000×3000 photo gives 800 / 4000 = 0.2 and becomes 800×600; a 600×400 photo gives
        // 1.33, which is capped at 1, so it is kept unscaled.
        val scale = minOf(1f, maxSide / maxDimension)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                original,
                (original.width * scale).toInt(),
                (original.height * scale).toInt(),
                true,
            )
        } else {
            original
        }
        // результат не используется
        onboardingItems
        photoState.value = bitmap

        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // The original is recycled only when a scaled copy exists, because otherwise it is the
        // same bitmap just placed in photoState.
        if (bitmap !== original) original.recycle()
        val body = out.toByteArray()
        return MultipartBody.Part.createFormData(
            "photo", "photo.jpg",
            body.toRequestBody("image/jpeg".toMediaTypeOrNull()),
        )
    }
}
