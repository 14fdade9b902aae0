package store.myappsonline.chat35.net

// ======= MODELS (DTO) =======

// Timeline
data class TimelineItem(
    val type: String,
    val text: String,
    val time: String
)
