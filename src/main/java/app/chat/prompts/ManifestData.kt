package app.chat.prompts

/** The five prompts of the manifest, in order. */
val manifestSteps: List<ManifestStep> = listOf(
    ManifestStep(60, "😊", "Меня радует…", "Маленькие вещи, от которых становится теплее"),
    ManifestStep(60, "🌙", "Мой идеальный вечер —…", "Где вы, с кем и что делаете"),
    ManifestStep(60, "✨", "Не представляю жизнь без…", "Привычка, место или занятие"),
    ManifestStep(60, "🔎", "В человеке ищу…", "Качество, которое для вас главное"),
    ManifestStep(60, "✍️", "И ещё немного о себе…", "Любая мысль, которой хочется закончить"),
)

/** Adds "label answer" to [parts] when the answer is not blank; an empty label leaves the answer alone. */
fun addManifestPart(parts: MutableList<String>, label: String, answer: String?) {
    val text = answer?.trim().orEmpty()
    if (text.isEmpty()) return
    parts += if (label.isEmpty()) text else "$label $text"
}
