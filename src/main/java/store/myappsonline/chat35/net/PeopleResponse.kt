/*
 * Carries one page of profiles; the defaults describe a failed, empty first page.
 */
package store.myappsonline.chat35.net

data class PeopleResponse(
    val ok: Boolean = false,
    val profiles: List<PersonDto> = emptyList(),
    val page: Int = 1,
    val error: String? = null
)
