package store.myappsonline.chat35.net

/** Режим работы приложения. */
enum class AppMode { VIEW, PAY }
