/*
 * Lists threads with an ok flag, defaulting to no chats and no error.
 */
package store.myappsonline.chat35.net

data class ThreadsResponse(
    val ok: Boolean,
    val chats: List<ThreadDto> = emptyList(),
    val error: String? = null
)
