/*
 * Forwards a multipart avatar part to the view model's suspending upload.
 */
package app.dashboard

import okhttp3.MultipartBody

class AvatarUploadRef(private val receiver: DashboardViewModel) {
    suspend operator fun invoke(part: MultipartBody.Part): Any? =
        receiver.uploadAvatar(part)
}
