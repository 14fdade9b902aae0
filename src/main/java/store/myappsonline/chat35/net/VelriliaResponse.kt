package store.myappsonline.chat35.net

/**
 * Every field has a default, so Gson builds it through the no-arg constructor and absent keys keep
 * their defaults.
 */
data class VelriliaResponse(
    val ok: Boolean = false,
    val cohort: String = "men_free",
    val hero: VelriliaHeroDto? = null,
    val bonus: Boolean = false,
    val cta: VelriliaCtaDto? = null,
    val error: String? = null
)
