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

    /** A field of the profile form (ProfileSectionContent: «Имя», «О себе»). */
    @JvmStatic
    fun nameField(label: String, value: String, onChange: N2.c_2, composer: N.m_2, changed: Int) =
        composer.show { ProfileTextField(label, value) { onChange.invoke(it) } }

    /** The paywall card, where a free limit is reached or the server answers with a paywall. */
    @JvmStatic
    fun paywallCard(paywall: store.myappsonline.chat35.net.PaywallDto, onBuy: N2.a_2, onClose: N2.a_2, composer: N.m_2, changed: Int) =
        composer.show { PaywallCard(paywall, { onBuy.invoke() }, { onClose.invoke() }) }

    /** «Финансы» (ChatBatchAction kind 1): billing, copy the support address, subscribe, open the mail link, back. */
    @JvmStatic
    fun billingRow(billing: store.myappsonline.chat35.net.BillingResponse?, onSupport: N2.a_2, onSubscribe: N2.a_2, onOpenLink: N2.a_2, onBack: N2.a_2, composer: N.m_2, changed: Int) =
        composer.show { FinancePage(billing, { onSupport.invoke() }, { onSubscribe.invoke() }, { onOpenLink.invoke() }, { onBack.invoke() }) }

    // ── Prompts and games (G1–G10) ──

    // TEMPORARY (games helper): a stand-in for the chats helper's sendMessage (C3) so the games'
    // send path compiles and runs; remove when `git merge main` brings the real one.
    suspend fun sendMessage(
        chatId: Int, premium: Boolean, messages: N.f0_2<Any?>, input: N.f0_2<Any?>, loading: N.f0_2<Any?>,
        errorMessage: N.f0_2<Any?>, dailyLimit: Int, usage: N.f0_2<Any?>, replyTo: N.f0_2<Any?>, text: String,
    ) {
        val response = runCatching {
            store.myappsonline.chat35.net.ServiceClient.api.postMessage(store.myappsonline.chat35.net.LetterRequest(text, chatId))
        }.getOrNull()
        val body = response?.body()
        errorMessage.value = if (response?.isSuccessful == true && body?.ok == true) null else body?.error ?: "Не удалось отправить."
    }

    // ── Onboarding (O1–O2) ──
}
