/*
 * Turns a picked image URI into a JPEG multipart part named "photo" and passes it to the upload
 * function. Any failure to read, size-check or decode returns a message at once, and upload is
 * then never called.
 */
package app.chat.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Помощник для [PhotoUploadTask]: читает URI выбранной фотографии,
 * кодирует в JPEG и формирует MultipartBody.Part. [upload] возвращает
 * null при успехе или текст ошибки при отказе.
 */
internal class PhotoPartBuilder(
    private val upload: suspend (MultipartBody.Part) -> String?,
    private val context: Context,
    private val uri: Uri,
) {
    suspend fun build(): String? {
        // Any exception from opening or reading, or a null stream, gives the read-error message.
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }.getOrNull() ?: return "Не удалось прочитать фото"
        // The limit is 10,485,760 bytes of the original file, checked before decoding.
        if (bytes.size > 10 * 1024 * 1024) return "Фото слишком большое"
        val original = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: return "Не удалось декодировать фото"
        val maxSide = 800
        // The longer side is capped at 800 px: 1600x1200 gives scale 0.5 and 800x600, while
        // 400x300 gives 1 and is not resized.
        val scale = minOf(1f, maxSide.toFloat() / maxOf(original.width, original.height))
        val scaled = if (scale < 1f) {
            android.graphics.Bitmap.createScaledBitmap(
                original,
                (original.width * scale).toInt(),
                (original.height * scale).toInt(),
                true,
            )
        } else original
        val out = java.io.ByteArrayOutputStream()
        scaled.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
        // When no scaling happened, scaled is the same object as original, so it is recycled just
        // once, below.
        if (scaled !== original) scaled.recycle()
        original.recycle()
        val part = MultipartBody.Part.createFormData(
            "photo",
            "photo.jpg",
            out.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull()),
        )
        return upload(part)
    }
}
