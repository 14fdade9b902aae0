package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/** Данные атрибуции установки: реферер и AppMetrica deviceId. */
data class AttributionRequest(
    val referrer: String? = null,
    @SerializedName("appmetrica_device_id") val appmetricaDeviceId: String? = null,
)
