package store.myappsonline.chat35.net

// Generic thought item
data class ThoughtDto(
    val text: String,
    val category: String?
)
