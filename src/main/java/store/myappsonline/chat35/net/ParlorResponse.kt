package store.myappsonline.chat35.net

import com.google.gson.annotations.SerializedName

/**
 * When the JSON omits answers, Kotlin callers get an empty list: every field has a default, so
 * Gson builds it through the no-argument constructor that runs them.
 */
data class ParlorResponse(
    val ok: Boolean = false,
    val question: String? = null,
    @SerializedName("question_date") val questionDate: String? = null,
    val city: String? = null,
    @SerializedName("my_answer") val myAnswer: String? = null,
    val answers: List<ParlorAnswerDto> = emptyList(),
    val error: String? = null
)
