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
    // (written in PeopleCards.kt)

    @androidx.compose.runtime.Composable
    fun PersonRow(name: String, avatar: String?, plan: String, isSelected: Boolean, isCompact: Boolean, onAction: () -> Unit, onSettings: () -> Unit) =
        PeopleCards.PersonRow(name, avatar, plan, isSelected, isCompact, onAction, onSettings)

    @JvmStatic
    fun profileCard(
        person: store.myappsonline.chat35.net.PersonDto, swipesToday: Int, plan: String, premium: Boolean, limitEnabled: Boolean,
        onSwipe: N2.e_2, onClick: N2.a_2, onAction: N2.c_2, onGuardedClick: N2.a_2, composer: N.m_2, changed: Int,
    ) = PeopleCards.profileCard(person, swipesToday, plan, premium, limitEnabled, onSwipe, onClick, onAction, onGuardedClick, composer, changed)

    @JvmStatic
    fun activityList(activities: List<store.myappsonline.chat35.net.TimelineItem>, composer: N.m_2, changed: Int) =
        PeopleCards.activityList(activities, composer, changed)

    @JvmStatic
    fun renderPerson(changed: Int, composer: N.m_2, onSelect: N2.a_2, onDismiss: N2.a_2, onResult: N2.c_2, person: store.myappsonline.chat35.net.PersonDto) =
        PeopleCards.renderPerson(changed, composer, onSelect, onDismiss, onResult, person)

    @JvmStatic
    fun renderPersonCard(changed: Int, composer: N.m_2, onClose: N2.a_2, onOpen: N2.a_2, onResult: N2.c_2, person: store.myappsonline.chat35.net.PersonDto) =
        PeopleCards.renderPersonCard(changed, composer, onClose, onOpen, onResult, person)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun bindPerson(
        person: store.myappsonline.chat35.net.PersonDto, index: Int, draft: String, sending: Boolean, enabled: Boolean,
        onSend: (Any?, Any?) -> Any?, onProfile: () -> Any?, onChange: (Any?) -> Any?, onClose: () -> Any?,
    ) = PeopleCards.bindPerson(person, index, draft, sending, enabled, onSend, onProfile, onChange, onClose)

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

    // ── Onboarding (O1–O2) ──
}
