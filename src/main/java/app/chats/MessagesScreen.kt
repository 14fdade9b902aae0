package app.chats

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.AnimatedVisibilityContent
import app.chat.ui.AppStateHolder
import app.chat.ui.ImagePickLauncher
import app.chat.ui.LetterItemContent
import app.chat.ui.PartnerIdClickAction
import app.chat.ui.ProfileComponents
import app.chat.ui.ProfileSectionContent
import app.chat.ui.ProfileStripContent
import app.chat.ui.ThreadStatePoller
import app.chat.ui.photoUploadJob
import app.chat.ui.refreshChat
import app.chat.ui.tickItems
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.theme.Accent
import app.theme.AppColors
import app.theme.TextColorPalette
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.FanDto
import store.myappsonline.chat35.net.LetterDto
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.ThreadDto

/** The MESSAGES tab: the thread list, or the thread with [partner] when one is open. */
@Composable
fun MessagesScreen(viewModel: DashboardViewModel, feed: SessionState.Feed, partner: MutableState<Int?>) {
    AppStateHolder.context = LocalContext.current.applicationContext
    val chats = remember(feed.member.id) { ChatsState() }
    chats.threads = feed.chats.filterIsInstance<ThreadDto>()
    val open = partner.value
    Box(Modifier.fillMaxSize()) {
        if (open == null) ThreadList(chats.threads) { partner.value = it }
        else ThreadScreen(feed, open, chats) { partner.value = null }
    }
}

@Composable
private fun ThreadList(threads: List<ThreadDto>, onOpen: (Int) -> Unit) {
    val onClick = remember(onOpen) { { id: Any? -> onOpen(id as Int) } }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Text("Сообщения", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        if (threads.isEmpty()) {
            Text("Пока нет диалогов", color = AppColors.TextSecondary, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(threads, key = { it.partnerId }) { thread ->
                ProfileComponents.threadRow(thread, PartnerIdClickAction(onClick, thread, 0), N.q(currentComposer), 0)
            }
        }
    }
}

/** The thread with [partnerId]: header with the partner's state, the letters, the picture panels and the input. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ThreadScreen(feed: SessionState.Feed, partnerId: Int, chats: ChatsState, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messages = remember(partnerId) { N.stateOf<Any?>(emptyList<LetterDto>()) }
    val input = remember(partnerId) { N.stateOf<Any?>("") }
    val loading = remember(partnerId) { N.stateOf<Any?>(false) }
    val errorMessage = remember(partnerId) { N.stateOf<Any?>(null) }
    val replyTo = remember(partnerId) { N.stateOf<Any?>(null) }
    val strip = remember(partnerId) { N.stateOf<Any?>(false) }
    val panel = remember(partnerId) { N.stateOf<Any?>(false) }
    val busy = remember(partnerId) { mutableStateOf(false) }
    val notice = remember(partnerId) { mutableStateOf<String?>(null) }
    val typing = remember(partnerId) { mutableStateOf(false) }
    val online = remember(partnerId) { mutableStateOf(false) }
    val usage = chats.usage
    val premium = feed.member.plan != "free"
    val error = errorMessage as MutableState<String?>
    val thread = chats.threads.firstOrNull { it.partnerId == partnerId }

    // Loaded on opening, and again when the list's refresh brings a new last letter.
    LaunchedEffect(partnerId, thread?.lastMessage) { refreshChat(partnerId, messages, error) }
    LaunchedEffect(partnerId) { ThreadStatePoller(partnerId, typing, online).run() }

    val letters = messages.value as List<LetterDto>
    val listState = rememberLazyListState()
    LaunchedEffect(letters.size) { tickItems(listState) }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { photoUploadJob(context, uri, partnerId, error, busy, notice, messages) }
    }
    val pickImage = remember(launcher) { ImagePickLauncher(c.ManagedActivityResultLauncher(launcher), 0) }
    val decoration = remember(partnerId) { ProfileSectionContent(1, input) }

    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(
            Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("←", color = Accent, fontSize = 22.sp, modifier = Modifier.clickable(onClick = onBack).padding(end = 4.dp))
            Avatar(thread?.avatar, partnerName(feed, partnerId), 40f)
            Column(Modifier.weight(1f)) {
                Text(partnerName(feed, partnerId), color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    if (typing.value) "печатает…" else if (online.value) "в сети" else "не в сети",
                    color = if (typing.value || online.value) Accent else AppColors.TextSecondary, fontSize = 12.sp,
                )
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                items(
                    letters.size, key = { letters[it].id },
                    itemContent = LetterItemContent(feed.member.id, letters) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            val pictures = remember(partnerId, premium) {
                AnimatedVisibilityContent(
                    FREE_DAILY_LETTERS, partnerId, errorMessage, messages, panel, input, loading, usage, replyTo, scope, premium,
                )
            }
            PicturePanel(panel.value == true, Modifier.align(Alignment.CenterEnd).fillMaxHeight(), pictures as @Composable AnimatedVisibilityScope.() -> Unit)
        }
        (notice.value ?: errorMessage.value as String?)?.let {
            Text(
                it, color = if (notice.value != null) AppColors.TextSecondary else TextColorPalette.Error, fontSize = 13.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
        if (strip.value == true) {
            LazyRow(
                Modifier.fillMaxWidth().background(Color.White).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = ProfileStripContent(
                    partnerId, FREE_DAILY_LETTERS, messages, input, loading, errorMessage, usage, replyTo, strip, scope, premium,
                ) as LazyListScope.() -> Unit,
            )
        }
        Row(
            Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            InputAction("Фото", !busy.value) { pickImage.invoke() }
            InputAction("Картинки", true) { strip.value = strip.value != true }
            InputAction("GIF", true) { panel.value = panel.value != true }
        }
        Row(
            Modifier.fillMaxWidth().background(Color.White).padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val text = input.value as String
            BasicTextField(
                value = text,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f).height(44.dp).border(1.dp, TextColorPalette.FieldBorder, RoundedCornerShape(18.dp))
                    .background(TextColorPalette.FieldBackground, RoundedCornerShape(18.dp)).padding(horizontal = 12.dp, vertical = 9.dp),
                textStyle = TextStyle(color = AppColors.TextPrimary, fontSize = 15.sp),
                maxLines = 4,
                // The hint «Что напишете?» over the field: ProfileSectionContent kind 1.
                decorationBox = { inner -> decoration.invoke(TextFieldSlot(inner), N.q(currentComposer), 0) },
            )
            InputAction("Отправить", text.isNotBlank() && loading.value != true) {
                scope.launch {
                    ProfileComponents.sendMessage(
                        partnerId, premium, messages, input, loading, errorMessage, FREE_DAILY_LETTERS, usage, replyTo, text,
                    )
                }
            }
        }
    }
}

/** The text field as the decoration's content: decompiled code calls it with the composer it holds. */
private class TextFieldSlot(private val inner: @Composable () -> Unit) : N2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (inner as (Composer, Int) -> Unit).invoke(N.realComposer(composer), changed as Int)
}

/** The side panel of pictures (AnimatedVisibilityContent), shown while [visible]. */
@Composable
private fun PicturePanel(visible: Boolean, modifier: Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(visible, modifier, content = content)
}

@Composable
private fun InputAction(label: String, enabled: Boolean, onClick: () -> Unit) {
    Text(
        label, color = if (enabled) Accent else AppColors.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(4.dp),
    )
}

/** The partner's name from the thread list, the fans or the people, whichever knows the id. */
private fun partnerName(feed: SessionState.Feed, partnerId: Int): String =
    feed.chats.filterIsInstance<ThreadDto>().firstOrNull { it.partnerId == partnerId }?.name
        ?: feed.likes.filterIsInstance<FanDto>().firstOrNull { it.id == partnerId }?.name
        ?: feed.people.firstOrNull { it.id == partnerId }?.name
        ?: (feed.selected as PersonDto?)?.takeIf { it.id == partnerId }?.name
        ?: "Диалог"
