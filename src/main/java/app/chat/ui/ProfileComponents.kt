package app.chat.ui

import N.restartable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared pieces of the signed-in screens that the other classes call as ProfileComponents.x.
 */
object ProfileComponents {
    // Read (and discarded) by the actions when their class is first used.
    @JvmField val items: List<Any?> = emptyList()
    @JvmField val options: List<Any?> = emptyList()
    @JvmField val ITEMS: List<Any?> = emptyList()

    // ── Dashboard and people ──
    // (written in PeopleCards.kt)

    @androidx.compose.runtime.Composable
    fun PersonRow(name: String, avatar: String?, plan: String, isSelected: Boolean, isCompact: Boolean, onAction: () -> Unit, onSettings: () -> Unit) =
        PeopleCards.PersonRow(name, avatar, plan, isSelected, isCompact, onAction, onSettings)

    @JvmStatic
    fun profileCard(
        person: store.myappsonline.chat35.net.PersonDto, swipesToday: Int, plan: String, premium: Boolean, limitEnabled: Boolean,
        onSwipe: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, onAction: Function1<Any?, Any?>, onGuardedClick: Function0<Any?>, composer: N.m_2, changed: Int,
    ) = PeopleCards.profileCard(person, swipesToday, plan, premium, limitEnabled, onSwipe, onClick, onAction, onGuardedClick, composer, changed)

    @JvmStatic
    fun activityList(activities: List<store.myappsonline.chat35.net.TimelineItem>, composer: N.m_2, changed: Int) =
        PeopleCards.activityList(activities, composer, changed)

    @JvmStatic
    fun renderPerson(changed: Int, composer: N.m_2, onSelect: Function0<Any?>, onDismiss: Function0<Any?>, onResult: Function1<Any?, Any?>, person: store.myappsonline.chat35.net.PersonDto) =
        PeopleCards.renderPerson(changed, composer, onSelect, onDismiss, onResult, person)

    @JvmStatic
    fun renderPersonCard(changed: Int, composer: N.m_2, onClose: Function0<Any?>, onOpen: Function0<Any?>, onResult: Function1<Any?, Any?>, person: store.myappsonline.chat35.net.PersonDto) =
        PeopleCards.renderPersonCard(changed, composer, onClose, onOpen, onResult, person)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun bindPerson(
        person: store.myappsonline.chat35.net.PersonDto, index: Int, draft: String, sending: Boolean, enabled: Boolean,
        onSend: (Any?, Any?) -> Any?, onProfile: () -> Any?, onChange: (Any?) -> Any?, onClose: () -> Any?,
    ) = PeopleCards.bindPerson(person, index, draft, sending, enabled, onSend, onProfile, onChange, onClose)

    // ── Chats ──

    /** The preset pictures of the chat strip, as assets.php paths; a tap sends «[IMG,path]». */
    @JvmField val imageList: List<String> = (1..8).map { "presets/$it.png" }

    // Read (and discarded) by SendPictureAction.
    @JvmField val itemList: List<Any?> = emptyList()

    /** A round avatar: the picture at [url], or the first letter of [name] without one. */
    @JvmStatic
    fun avatar(url: String?, name: String?, size: Float, composer: N.m_2, changed: Int) =
        composer.show { app.chats.Avatar(url, name, size) }

    /** One row of the thread list: avatar, name, last letter and the unread count; a tap opens the thread. */
    @JvmStatic
    fun threadRow(thread: store.myappsonline.chat35.net.ThreadDto, onClick: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1417, app.chat.screen.ChatAction(changed, 1, thread, onClick)) { app.chats.ThreadRow(thread) { onClick.invoke() } }

    /**
     * Sends [text] to the thread with [chatId] (post.php), on the free plan only while [usage] is below
     * [dailyLimit]. A sent letter counts in [usage], clears [replyTo] (and [input] when it held the text)
     * and reloads [messages]; a refusal (limit, paywall, error) puts its text into [errorMessage].
     */
    suspend fun sendMessage(
        chatId: Int, premium: Boolean, messages: MutableState<Any?>, input: MutableState<Any?>, loading: MutableState<Any?>,
        errorMessage: MutableState<Any?>, dailyLimit: Int, usage: MutableState<Any?>, replyTo: MutableState<Any?>, text: String,
    ) = app.chats.postLetter(chatId, premium, messages, input, loading, errorMessage, dailyLimit, usage, replyTo, text)

    // ── Profile and payment ──

    /** A field of the profile form (ProfileSectionContent: «Имя», «О себе»). */
    @JvmStatic
    fun nameField(label: String, value: String, onChange: Function1<Any?, Any?>, composer: N.m_2, changed: Int) =
        composer.show { ProfileTextField(label, value) { onChange.invoke(it) } }

    /** The paywall card, where a free limit is reached or the server answers with a paywall. */
    @JvmStatic
    fun paywallCard(paywall: store.myappsonline.chat35.net.PaywallDto, onBuy: Function0<Any?>, onClose: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1415, app.chat.screen.ChatMultiAction(paywall, onBuy, onClose, changed, 2)) { PaywallCard(paywall, { onBuy.invoke() }, { onClose.invoke() }) }

    /** «Финансы» (ChatBatchAction kind 1): billing, copy the support address, subscribe, open the mail link, back. */
    @JvmStatic
    fun billingRow(billing: store.myappsonline.chat35.net.BillingResponse?, onSupport: Function0<Any?>, onSubscribe: Function0<Any?>, onOpenLink: Function0<Any?>, onBack: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1416, app.chat.screen.ChatBatchAction(billing, onSupport, onSubscribe, onOpenLink, onBack, changed)) { FinancePage(billing, { onSupport.invoke() }, { onSubscribe.invoke() }, { onOpenLink.invoke() }, { onBack.invoke() }) }

    // ── Shared rows: the members that their restart lambdas name ──

    @JvmStatic
    fun ProfileHeader(text: String, composer: N.m_2, changed: Int) =
        composer.restartable(1400, app.auth.ui.ShowTextAction(text, changed, 3)) { RowText(text, title = true) }

    @JvmStatic
    fun ProfileOption(text: String, selected: Boolean, onClick: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1401, app.auth.ui.NavigateAction(text, selected, onClick, changed, 1)) { OptionRow(text, selected) { onClick.invoke() } }

    @JvmStatic
    fun TopicHeader(label: String, icon: ImageVector, enabled: Boolean, selected: Boolean, onClick: Function0<Any?>, composer: N.m_2, changed: Int, flags: Int) =
        composer.restartable(1402, ActionTrigger(label, icon, enabled, selected, onClick, changed, flags)) {
            OptionRow(label, selected, icon, enabled) { onClick.invoke() }
        }

    /** A choice that hands its value on, then runs [onClick]. */
    @JvmStatic
    fun renderTopic(value: Int, enabled: Boolean, label: String, onSelect: Function1<Any?, Any?>, onClick: Function0<Any?>, selected: Boolean, composer: N.m_2, changed: Int) =
        composer.restartable(1403, ActionTrigger(value, enabled, label, onSelect, onClick, selected, changed)) {
            OptionRow(label, selected, enabled = enabled) { onSelect.invoke(value); onClick.invoke() }
        }

    /** A label with its count. */
    @JvmStatic
    fun renderLabel(count: Int, label: String, enabled: Boolean, composer: N.m_2, changed: Int) =
        composer.restartable(1404, FlagCallHandler(label, count, changed, enabled)) {
            RowText(if (enabled && count > 0) "$label · $count" else label)
        }

    @JvmStatic
    fun renderFloatItem(index: Int, scale: Float, color: Long, composer: N.m_2, changed: Int) =
        composer.restartable(1405, FloatUpdateHandler(index, scale, color, changed)) { Dot(color, scale) }

    /** The number of a step. */
    @JvmStatic
    fun renderItem(index: Int, composer: N.m_2, changed: Int) =
        composer.restartable(1406, IndexedUpdateHandler(index, changed, 0)) { RowText("${index + 1}") }

    /** A page mark, in the accent colour when it is the current one. */
    @JvmStatic
    fun bindIndexed(index: Int, current: Boolean, composer: Composer, changed: Int) =
        composer.restartable(1407, IndexedBinder(index, changed, 0, current)) {
            Dot(if (current) app.theme.AppColors.accent else app.theme.AppColors.hint, 1f)
        }

    @JvmStatic
    fun bindLayout(icon: ImageVector, brush: g0.C_2, count: Int, size: Float, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        composer.restartable(1408, LayoutBinder(icon, brush, count, size, modifier, onClick, changed, default)) {
            IconBadge(icon, brush, count, size, modifier) { onClick() }
        }

    @JvmStatic
    fun itemList(items: List<*>, composer: Composer, changed: Int) =
        composer.restartable(1409, ListLambda(changed, 0, items)) {
            androidx.compose.foundation.layout.Column { items.forEach { RowText(it.toString()) } }
        }

    /** An icon that is highlighted while its panel shows; a tap dismisses it. */
    @JvmStatic
    fun modalPanel(icon: ImageVector, visible: Boolean, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.restartable(1410, ModeLambda(icon, visible, onDismiss, changed, 0)) {
            IconBadge(icon, androidx.compose.ui.graphics.SolidColor(if (visible) app.theme.Accent else app.theme.AppColors.TextSecondary), 0, 40f, Modifier) { onDismiss() }
        }

    @JvmStatic
    fun bindText(title: String, subtitle: String, size: Float, composer: Composer, changed: Int) =
        composer.restartable(1411, TextBinder(title, subtitle, size, changed)) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(title, fontSize = androidx.compose.ui.unit.TextUnit(size, androidx.compose.ui.unit.TextUnitType.Sp), color = app.theme.TextColor)
                RowText(subtitle)
            }
        }

    @JvmStatic
    fun actionButton(titleResId: Int, subtitleResId: Int, isPrimary: Boolean, subtitleText: String?, onClick: () -> Any?, onLongClick: () -> Any?, composer: Composer, changed: Int) =
        composer.restartable(1412, ContentBlockLambda(titleResId, subtitleResId, isPrimary, subtitleText, onClick, onLongClick, changed)) {
            ResourceButton(titleResId, subtitleResId, isPrimary, subtitleText, { onClick() }, { onLongClick() })
        }

    /** Whether an upload runs (AvatarPickCallback starts no second one). */
    @JvmStatic
    fun isUploading(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value == true

    /** A labelled field of a form. */
    @JvmStatic
    fun profileField(label: String, value: String, onChange: Function1<Any?, Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1414, app.chat.screen.ChatMultiAction(label, value, onChange, changed, 1)) { ProfileTextField(label, value) { onChange.invoke(it) } }

    /** A page of people's names (people.php), those with [query] in them; a failed request is tried [retries] more times. */
    @JvmStatic
    suspend fun fetchFeed(
        page: Int, refresh: Boolean, query: String?, loading: MutableState<Boolean>?, error: MutableState<String>?, names: MutableState<List<String>>?,
        retries: Int, cursor: Any?, queryState: MutableState<String>?, done: MutableState<Boolean>?,
    ): Any? {
        loading?.value = true
        var response: retrofit2.Response<store.myappsonline.chat35.net.PeopleResponse>? = null
        for (attempt in 0..retries) {
            response = runCatching { store.myappsonline.chat35.net.ServiceClient.api.people(page) }.getOrNull()
            if (response?.isSuccessful == true) break
        }
        val found = response?.body()?.profiles.orEmpty().map { it.name }.filter { query.isNullOrBlank() || it.contains(query, ignoreCase = true) }
        if (response?.isSuccessful == true) {
            names?.value = if (refresh) found else names?.value.orEmpty() + found
            done?.value = true
        } else {
            error?.value = response?.body()?.error ?: "Нет соединения с сервером"
        }
        loading?.value = false
        return Unit
    }

    /** The names of the member's fans (fans.php); the failure text goes to [error]. */
    @JvmStatic
    suspend fun loadLikes(userId: Int, names: MutableState<List<String>>?, error: MutableState<String>?): Any? {
        val response = runCatching { store.myappsonline.chat35.net.ServiceClient.api.fans() }.getOrNull()
        if (response?.isSuccessful == true) names?.value = response.body()?.likes.orEmpty().map { it.name }
        else error?.value = response?.body()?.error ?: "Нет соединения с сервером"
        return Unit
    }

    /** The feed's frame: the tab row, the top content, then the items. */
    @JvmStatic
    fun contentLayout(
        feed: app.dashboard.SessionState.Feed, tabRow: Function2<Any?, Any?, Any?>, onSubscribeError: Function1<Any?, Any?>, onUnsubscribeError: Function0<Any?>,
        onSelectTab: Function1<Any?, Any?>, topContent: Function3<Any?, Any?, Any?, Any?>, itemContent: Function2<Any?, Any?, Any?>,
        onUnsubscribeDialog: Function0<Any?>, onUnavailableDialog: Function0<Any?>, onUserCardClick: Function0<Any?>, composer: Composer, changed: Int,
    ) = composer.restartable(1418, LayoutLambda(feed, tabRow, onSubscribeError, onUnsubscribeError, onSelectTab, topContent, itemContent, onUnsubscribeDialog, onUnavailableDialog, onUserCardClick, changed)) {
        androidx.compose.foundation.layout.Column {
            tabRow.invoke(androidx.compose.runtime.currentComposer, 0)
            topContent.invoke(this, androidx.compose.runtime.currentComposer, 0)
            itemContent.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    @Composable
    fun ItemLabel(text: String) = RowText(text, title = true)

    @JvmStatic
    fun renderField(title: String, text: String, hint: String, enabled: Boolean, readOnly: Boolean, onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, composer: N.m_2, changed: Int) =
        composer.restartable(1413, TextFieldUpdateHandler(title, text, hint, enabled, readOnly, onPrimary, onSecondary, changed)) {
            ValueRow(title, text, hint, enabled, readOnly, { onPrimary.invoke() }, { onSecondary.invoke() })
        }
}
