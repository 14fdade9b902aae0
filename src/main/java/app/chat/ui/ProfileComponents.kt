package app.chat.ui

/**
 * Shared pieces of the signed-in screens that the decompiled code calls as ProfileComponents.x.
 */
object ProfileComponents {
    // Read (and discarded) by the decompiled actions when their class is first used.
    @JvmField val items: List<Any?> = emptyList()
    @JvmField val options: List<Any?> = emptyList()
    @JvmField val ITEMS: List<Any?> = emptyList()

    // ── Dashboard and people (D1–D4, P1–P6) ──

    // ── Chats (C1–C7) ──

    // ── Profile and payment (PR1–PR5, PAY1–PAY5) ──

    // ── Prompts and games (G1–G10) ──

    // ── Onboarding (O1–O2) ──
}
