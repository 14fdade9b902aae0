/*
 * Wraps one conversation: an ok flag, the partner, its messages and an optional error.
 */
package store.myappsonline.chat35.net

data class ThreadResponse(
    val ok: Boolean,
    val partner: PartnerDto?,
    val messages: List<LetterDto> = emptyList(),
    val error: String? = null
)
