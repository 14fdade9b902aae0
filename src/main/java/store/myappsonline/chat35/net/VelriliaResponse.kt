package store.myappsonline.chat35.net

/**
 * The defaults apply only to Kotlin-side construction. Because ok has none, there is no no-arg
 * constructor, so Gson leaves absent keys null.
 */
data class VelriliaResponse(
    val ok: Boolean,
    val cohort: String = "men_free",
    val hero: VelriliaHeroDto? = null,
    val bonus: Boolean = false,
    val cta: VelriliaCtaDto? = null,
    val error: String? = null
)
