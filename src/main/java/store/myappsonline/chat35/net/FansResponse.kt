/*
 * Gson reads the fan list reply, and since every property has a default, absent keys give false,
 * an empty list or null.
 */
package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

data class FansResponse(
    @SerializedName("ok"     ) val ok    : Boolean = false,
    @SerializedName("likes"  ) val likes : List<FanDto> = emptyList(),
    @SerializedName("error"  ) val error : String? = null
)
