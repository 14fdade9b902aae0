package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/**
 * When the JSON omits answers, Kotlin callers get an empty list.
 */
data class ParlorResponse(
    val ok: Boolean,
    val question: String? = null,
    @SerializedName("question_date") val questionDate: String? = null,
    val city: String? = null,
    @SerializedName("my_answer") val myAnswer: String? = null,
    val answers: List<ParlorAnswerDto> = emptyList(),
    val error: String? = null
)
