/*
 * Call-to-action data: primary holds untyped values, secondary defaults to none.
 */
package store.myappsonline.chat35.net

data class VelriliaCtaDto(
    val primary: Map<String, Any?> = emptyMap(),
    val secondary: String = "none"
)
