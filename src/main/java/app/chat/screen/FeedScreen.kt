/*
 * Draws the signed-in screen and keeps its navigation state. Remembered states hold the current
 * tab, the open chat partner and the flags or ids that show the overlays: the paywall card, the
 * games screen, the offer sheet and the person cards. Callbacks are built once and write into
 * those states, so any tab, banner or alert that calls them moves the screen. The middle area
 * switches between the tab screens on the tab value, above a fixed bottom bar. The overlays are
 * composed after the Column, so they are drawn above both.
 */
package app.chat.screen




import N.q
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.ChatLambdas
import app.auth.ui.ResetStateAction
import app.auth.ui.StateUpdateLambda
import app.chat.ui.ChatTab
import app.chat.ui.ClearAndSetMessageJob
import app.chat.ui.DashboardContent
import app.chat.ui.FlirtLimitItem
import app.chat.ui.LaunchStoreAction
import app.chat.ui.NavigationBarContent
import app.chat.ui.PeopleCards
import app.chat.prompts.PromptsScreen
import app.chat.ui.ProfileComponents
import app.chat.ui.SetVisibleOnStateJob
import app.chat.ui.SettingsScreen
import app.chat.ui.ValueAction
import app.chat.ui.VisitorCard
import app.chat.ui.action
import app.chat.ui.callback
import app.chat.ui.selectPersonDelayed
import app.chats.MessagesScreen
import app.chats.NewLetterBanner
import app.dashboard.AuthActionRef
import app.dashboard.DashboardViewModel
import app.dashboard.FlirtAndChatsJob
import app.dashboard.SessionState
import app.dashboard.sendOpenLetter
import app.flirt.FlirtUiState
import app.theme.Accent
import app.theme.BodyFontFamily
import app.theme.SecondaryTextColor
import app.theme.TextColorPalette
import app.theme.TitleFontFamily
import app.theme.TitleTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.FanDto
import store.myappsonline.chat35.net.PaywallDto
import store.myappsonline.chat35.net.PersonDto
import velrilia.ui.VelriliaSheet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf

/** The signed-in screen: the bottom tabs and the screen of the selected tab. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FeedScreen(viewModel: DashboardViewModel, feed: SessionState.Feed) {
    // Typed Any? so the same state can be passed into StateUpdateLambda beside partner.
    // AnimatedContent's `when` casts the value back to ChatTab, so only ChatTab values may be
    // stored here.
    val tab = remember { mutableStateOf<Any?>(ChatTab.DASHBOARD) }
    // Null means no chat is chosen. MessagesScreen, NewLetterBanner, PromptsScreen and
    // ClearAndSetMessageJob all receive this same state object.
    val partner = remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // A tab from the bar or a ConstantInvoker (StateUpdateLambda 1); a partner id opens that chat (2).
    val openTab = remember { StateUpdateLambda(1, tab, partner as MutableState<Any?>) }
    // Remembered without keys, so each action keeps the first tab and partner state objects. Those
    // states are remembered too, so they stay the same objects while the screen is shown.
    val openChat = remember { StateUpdateLambda(2, partner as MutableState<Any?>, tab) }
    // A new-message alert's tap (MainActivity.chatPartnerRequest) opens that chat, then is cleared.
    val alerts = (LocalContext.current as? MainActivity)?.chatPartnerRequest
    // Keyed on the requested id, so the effect runs again for each new request. Writing null
    // afterwards lets the same id open its chat again later. The extra run that the null value
    // starts does nothing.
    LaunchedEffect(alerts?.value) { alerts?.value?.let { openChat(it); alerts.value = null } }
    // Rebuilt only when the URI handler changes. The dashboard, the likes tab, the paywall card
    // and the offer sheet share this one action.
    val premium = remember(uriHandler) { LaunchStoreAction(scope, y0.Y_2.of(uriHandler), 1) }
    // The greeting's free limit shows the paywall card; its button opens the upgrade link.
    val paywall = remember { mutableStateOf<PaywallDto?>(null) }
    // The games and prompts (PromptsScreen) open from the dashboard; a game's send opens its chat.
    val games = remember { mutableStateOf(false) }
    // A fresh PaywallDto makes the paywall card below appear. The trailing Unit makes the lambda
    // fit () -> Any?.
    val showPaywall: () -> Any? = { paywall.value = PaywallDto(); Unit }
    // 1 while the featured member's card is open (ProfileGuardedClickHandler); a grid person's card by id.
    val featuredCard = remember { mutableIntStateOf(0) }
    val personCard = remember { mutableStateOf<Int?>(null) }
    // True while VelriliaSheet is shown. Each of the sheet's callbacks sets it back to false
    // before doing anything else.
    val offer = remember { mutableStateOf(false) }
    // The effect restarts on every change of feed.velriliaRequest. The job receives the offer
    // state that controls the sheet.
    LaunchedEffect(feed.velriliaRequest, block = SetVisibleOnStateJob(feed, offer, null) as suspend CoroutineScope.() -> Unit)
    // The effect restarts on every change of feed.flirtCount. The job receives both partner and
    // tab, so it can switch the screen.
    LaunchedEffect(feed.flirtCount, block = ClearAndSetMessageJob(feed, partner, tab, null) as suspend CoroutineScope.() -> Unit)
    // Back presses are only intercepted away from the dashboard. On the dashboard the system's
    // default back handling applies.
    BackHandler(tab.value != ChatTab.DASHBOARD) { ResetStateAction(5, tab).invoke() }

    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The games button appears only on the dashboard, above the animated content.
        if (tab.value == ChatTab.DASHBOARD) TextButton(onClick = { games.value = true }) { Text("Игры и вопросы ›", color = Accent) }
        // weight(1f) gives the tab content all the height left over by the optional button and the
        // 76dp bar.
        AnimatedContent(
            tab.value, Modifier.weight(1f), transitionSpec = { ChatLambdas(6).invoke(this) as ContentTransform }, label = "tab",
        ) { current ->
            when (current as ChatTab) {
                ChatTab.DASHBOARD -> DashboardTab(viewModel, feed, openTab, openChat, premium, featuredCard)
                // A person opened from the grid sets personCard, which shows the VisitorCard
                // overlay below.
                ChatTab.SEARCH -> PeopleTab(viewModel, feed) { personCard.value = it }
                ChatTab.LIKES -> LikesTab(viewModel, feed, openChat, showPaywall)
                ChatTab.MESSAGES -> MessagesScreen(viewModel, feed, partner)
                ChatTab.SETTINGS -> SettingsScreen(viewModel, feed)
            }
        }
        // The bar has a fixed 76dp height. BoxWithConstraints supplies the scope that is passed as
        // `this` into NavigationBarContent.
        BoxWithConstraints(Modifier.fillMaxWidth().height(76.dp).background(Color.White)) {
            val measurer = rememberTextMeasurer()
            NavigationBarContent(
                ChatTab.entries, LocalDensity.current, G0.I(measurer), tab.value as ChatTab, openTab as (String) -> Unit, feed.digest.unread,
            ).invoke(this, q(currentComposer), 0)
        }
    }
    val featured = feed.selected
    // Shown only while the flag is nonzero and the feed has a selection. If the selection becomes
    // null, the card hides but the flag stays set, so the card returns with the next selection.
    if (featuredCard.intValue != 0 && featured != null) VisitorCard(featured.id) { featuredCard.intValue = 0 }
    personCard.value?.let { id -> VisitorCard(id) { personCard.value = null } }
    // «Новое сообщение!» over the screen when a letter arrives; a tap opens that chat.
    NewLetterBanner(feed, partner) { openTab(ChatTab.MESSAGES) }
    // On close, a partner set by a game's send opens that chat. Without a partner, closing only
    // hides the screen.
    if (games.value) PromptsScreen(viewModel, feed, partner) { games.value = false; partner.value?.let { openChat(it) } }
    paywall.value?.let {
        // Both buttons clear the card first. The upgrade button then runs the shared premium
        // action.
        ProfileComponents.paywallCard(it, action { paywall.value = null; premium.invoke() }, action { paywall.value = null }, q(currentComposer), 0)
    }
    if (offer.value) {
        VelriliaSheet(
            onOpenChat = { id -> offer.value = false; openChat(id) },
            onDismiss = { offer.value = false },
            onPremium = { offer.value = false; premium.invoke() },
        )
    }
}

/** DASHBOARD: the feed's items (DashboardContent); the featured card scrolls into view when it changes. */
@Composable
private fun DashboardTab(
    viewModel: DashboardViewModel, feed: SessionState.Feed, openTab: (Any?) -> Any?, openChat: (Any?) -> Any?,
    premium: () -> Any?, featuredCard: MutableIntState,
) {
    // Preview is on in AppMode.PAY. It feeds both the delayed selection and DashboardContent.
    val preview = feed.mode == AppMode.PAY
    // Only the exact plan string "free" counts as free.
    val free = feed.member.plan == "free"
    val list = rememberLazyListState()
    val done = remember { mutableStateOf(false) }
    val lastId = remember { mutableStateOf<Int?>(null) }
    // The effect restarts whenever the selected id changes, including to null. done and lastId are
    // remembered across runs and are handed to each run.
    LaunchedEffect(feed.selected?.id) { selectPersonDelayed(feed, list, preview, done, lastId) }
    val adviceClosed = remember { mutableStateOf(false) }
    val react = remember { AuthActionRef(viewModel, 1) }
    // Closing the advice only hides it here, through a copy of the feed with advice set to null.
    // The flag is lost when the dashboard leaves composition, such as on a tab switch, so the
    // advice shows again on return.
    val shown = if (adviceClosed.value) feed.copy(digest = feed.digest.copy(advice = null)) else feed
    // featuredCard is passed as dashboardView, so the dashboard content can set the flag that
    // FeedScreen reads to show the featured VisitorCard.
    LazyColumn(
        Modifier.fillMaxSize(), state = list,
        content = DashboardContent(
            preview, shown, free,
            openHeaderMessage = { if (it is Int) openChat(it) else openTab(ChatTab.MESSAGES) },
            selectPerson = { openTab(it as? ChatTab ?: ChatTab.SETTINGS) },
            openFeedMessage = { reaction, person -> react.invoke(reaction, person) },
            openPaywall = { premium() },
            stopSearch = { openChat(it) },
            dashboardView = featuredCard,
            closeAdvice = { adviceClosed.value = true },
        ),
    )
}

/**
 * SEARCH: the grid of people (ChatScreenLambda 2); their reactions go to the view model. An opened
 * person shows the card and the opening letter, sent through sendMessage.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PeopleTab(viewModel: DashboardViewModel, feed: SessionState.Feed, openProfile: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    val selected = remember { mutableStateOf<PersonDto?>(null) }
    val sent = remember { mutableIntStateOf(0) }
    val pending = remember { mutableStateOf<String?>(null) }
    val draft = remember { mutableStateOf("") }
    // Holds the latest feed.people. SideEffect rewrites it after each successful composition, so
    // the send coroutine reads the current list rather than the one captured at its start.
    val people = remember { mutableStateOf(feed.people) }
    SideEffect { people.value = feed.people }
    val react = remember { AuthActionRef(viewModel, 1) }
    // Remembered once, so the grid cells and the card receive the same lambda on every
    // recomposition.
    val onReact = remember { { reaction: String, person: PersonDto -> react.invoke(reaction, person); Unit } }
    // Restarts whenever pending changes, including when it is set or cleared. The send is launched
    // in the composition scope, so it continues even if this effect restarts.
    LaunchedEffect(pending.value) {
        sendMessage(selected.value, pending, { text, person -> scope.launch { viewModel.sendOpenLetter(text, person) } }, sent, people)
    }
    Column(Modifier.fillMaxSize()) {
        Text("Анкеты", Modifier.padding(16.dp), color = TitleTextColor, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        feed.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = TextColorPalette.Error, fontSize = 13.sp) }
        if (feed.people.isEmpty()) Text("Новых анкет пока нет", Modifier.padding(16.dp), color = SecondaryTextColor, fontFamily = BodyFontFamily)
        LazyVerticalGrid(
            GridCells.Fixed(2), Modifier.weight(1f).padding(horizontal = 6.dp),
            content = ChatScreenLambda(feed.people, onReact, selected, sent, 2) as LazyGridScope.() -> Unit,
        )
    }
    // The overlay needs the selected person to still be in feed.people, matched by id. Otherwise
    // the function returns and draws nothing more.
    val person = selected.value?.takeIf { p -> feed.people.any { it.id == p.id } } ?: return
    // A tap on the dim backdrop clears the selection and closes the card.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable { selected.value = null }, contentAlignment = Alignment.Center) {
        Column(Modifier.padding(12.dp).verticalScroll(rememberScrollState()).clickable(enabled = false) {}) {
            ProfileComponents.renderPersonCard(
                0, q(currentComposer), action { selected.value = null }, action { openProfile(person.id) },
                callback { onReact(it as String, person) }, person,
            )
            ProfileComponents.bindPerson(
                person, feed.people.indexOf(person), draft.value, pending.value != null, true,
                { text, _ -> pending.value = text as String; draft.value = "" },
                { openProfile(person.id) }, { draft.value = it as String }, { selected.value = null },
            )
        }
    }
}

/** LIKES: the greeting panel of a verified woman, then the fans; a fan opens the chat with them. */
@Composable
private fun LikesTab(viewModel: DashboardViewModel, feed: SessionState.Feed, openChat: (Any?) -> Any?, premium: () -> Any?) {
    val scope = rememberCoroutineScope()
    // Only FanDto entries of likes are listed, and any other entries are dropped.
    val fans = feed.likes.filterIsInstance<FanDto>()
    val open = callback { openChat(it) }
    LazyColumn(Modifier.fillMaxSize()) {
        // The greeting panel is added only when digest.isRealWoman is true.
        if (feed.digest.isRealWoman) item {
            FlirtLimitItem(FlirtUiState(feed.digest, feed.flirtBusy, feed.result), { greeting ->
                scope.launch { FlirtAndChatsJob(viewModel, greeting)() }
            }, { premium() })
        }
        item { Text("Симпатии", Modifier.padding(16.dp), color = TitleTextColor, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily) }
        if (fans.isEmpty()) item { Text("Пока никто не отметил вашу анкету", Modifier.padding(16.dp), color = SecondaryTextColor, fontFamily = BodyFontFamily) }
        @Suppress("UNCHECKED_CAST")
        items(fans, key = ChatLambdas(2) as (FanDto) -> Any) { fan -> FanRow(fan, ValueAction(1, open, fan)) }
    }
}

/**
 * A single fan row: a circular photo, name and age, then the optional region and bio.
 */
@Composable
private fun FanRow(fan: FanDto, onClick: () -> Any?) {
    // The outer padding comes before the background and the click, so the gaps between cards do
    // not react to taps. The inner 12dp padding lies inside the clickable area.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).background(Color.White, RoundedCornerShape(16.dp))
            .clickable { onClick() }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PeopleCards.Photo(fan.avatar, fan.name, Modifier.size(52.dp).clip(CircleShape))
        Column(Modifier.padding(start = 12.dp)) {
            Text("${fan.name}, ${fan.age}", color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
            fan.region?.let { Text(it, color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily) }
            // A bio is shown only when it is not blank, and it is cut to two lines. The region
            // line is left out when it is null.
            fan.bio?.takeIf { it.isNotBlank() }?.let { Text(it, color = TitleTextColor, fontSize = 13.sp, maxLines = 2, fontFamily = BodyFontFamily) }
        }
    }
}
